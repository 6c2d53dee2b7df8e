/*
 * Holds an ad configuration response as a tree of plain data holders: AdConfigBean wraps one
 * AdConfigModel, which carries user and channel fields, an AdTemplate, lists of PlatformBean,
 * PositionBean and PriorityBean entries, and two UnitedEnable switch sets. Each PositionBean can
 * in turn point to its own PriorityBean and an Originalities record. Data goes in and out only
 * through getters and setters, which store and return references as given, without checks or
 * copies. Many setters call a static helper of their class after assigning; every such helper
 * returns a fixed value whatever its arguments and the caller discards it, so the assignment is
 * the setter's only effect here. jsonObjToJavaBean returns null for any input, so this class fills
 * nothing from JSON itself.
 */
package ad.config.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Overrides BaseResponse's jsonObjToJavaBean and keeps the payload in model; the nested holders
 * below all hang off that one model.
 */
public class AdConfigBean extends BaseResponse {
    /**
     * Nothing in this class assigns model, so it stays null unless some other code writes it.
     */
    private AdConfigModel model;

    /**
     * Returns the model reference itself, so changes a caller makes through it are seen by every
     * other holder of this bean.
     */
    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Neither id nor weight is read; the same three-letter string comes back on every call.
     */
    public static String getCodePrefix(long id, float weight) {
        return "xmt";
    }

    /**
     * All three arguments are ignored and the same negative int is returned, so callers cannot
     * tell inputs apart by the result.
     */
    public static int getStatusCode(int code, double ratio, long time) {
        return -1654172384;
    }

    /**
     * Takes no input and returns one fixed double on every call.
     */
    public static double getScale() {
        return 0.04332649358534768;
    }

    /**
     * None of the four arguments affects the result; every call returns the same string.
     */
    public static String getLabel(long id, float weight, int count, boolean flag) {
        return "ilysxig";
    }

    /**
     * Returns null for every argument, null included, and leaves model untouched. A caller that
     * uses the result as a parsed bean must handle null, because no BaseResponse is built here.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }


    /**
     * 数据模型
     */
    public class AdConfigModel {

        /**
         * 用户注册时间
         */
        private long register_time;

        /**
         * String fields start as null and stay null until their setter runs. No setter trims,
         * checks or copies the value, so empty strings and null are both stored as given.
         */
        private String aid;
        private String ft;
        private String ftSign;
        /**
         * int fields default to 0, so a getter cannot tell an unset day from an explicit 0.
         */
        private int day;
        private String csite;
        private String channel;
        private String platform_str;
        private String presetAdUrl;
        private String presetAdMd5;
        /**
         * ab test分组信息
         */
        private String ab_test_groups;
        /**
         * Kept as an int, not a boolean: any int is accepted and returned unchanged, and this
         * class does not say which values mean what.
         */
        private int isForceWaterfall;

        /**
         * Boxed Integer, so it can hold null and reads as null until set; unboxing the getter's
         * result into an int while it is null throws NullPointerException.
         */
        private Integer adPositionType;

        private int turn;
        private int off;
        private String activity_platform;
        private String backupField;
        private int adPopConfirm;
        private int adTurn;
        private String captchaUrl;
        private int switchTo;
        private String barrel;
        /**
         * UnitedEnable is a non-static inner class, so each of these two objects needs an
         * enclosing AdConfigBean instance to be created.
         */
        private UnitedEnable csj_unEnable;
        private UnitedEnable top_unEnable;
        private String aft;

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
        }

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            // recordConfigChange ignores its three arguments and its return value is dropped here,
            // so setting backupField changes only the field.
            recordConfigChange(3240344829034006998L, -4727032217406019957L, "dmhtsajlt");
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            // isConfigReady takes no input and returns true; the result is dropped, so it does not
            // gate or reject the assignment above.
            isConfigReady();
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            recordConfigChange(8881172895097898219L, 8240605829377199577L, "yygpgl");
        }

        /**
         * Returns the stored map itself; entries a caller adds or removes change this model's map
         * directly.
         */
        public Map<String, String> getDimension() {
            return dimension;
        }

        /**
         * Keeps the caller's map reference, not a copy, and accepts null; later edits to that map
         * by the caller show up here.
         */
        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            recordConfigChange(-4575503738603487846L, 2716704092924235263L, "duqxkwk");
        }

        /**
         * Declared after its accessors, which Java allows; like the other object fields it starts
         * as null.
         */
        private Map<String, String> dimension;


        /**
         * Defaults to 0 until setAppId runs; a missing value and an explicit 0 look the same to
         * callers.
         */
        private int appId;

        private AdTemplate template;

        /**
         * Holds static PlatformBean objects, which, unlike PositionBean and PriorityBean, can be
         * created without an enclosing AdConfigBean.
         */
        private List<PlatformBean> platform;

        /**
         * Holds PositionBean objects, an inner class; each one must be made from an AdConfigBean
         * instance, for example bean.new PositionBean().
         */
        private List<PositionBean> position;

        /**
         * Returns the live list; sorting or editing it reorders or changes this model's priority
         * entries in place.
         */
        public List<PriorityBean> getPriority() {
            return priority;
        }

        /**
         * Stores the list reference as passed, null included; recordConfigChange is called after
         * the assignment and its fixed result is ignored.
         */
        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            recordConfigChange(-7092229830951895369L, 7858386128131233071L, "qxai");
        }

        private List<PriorityBean> priority;


        public String getAid() {
            return aid;
        }

        /**
         * Assigns first, then calls isConfigReady, whose constant true is dropped; setting a null
         * aid is stored the same way.
         */
        public void setAid(String aid) {
            this.aid = aid;
            isConfigReady();
        }

        /**
         * Returns the stored long unchanged; this class does no unit conversion, so callers must
         * agree on what the number counts.
         */
        public long getRegister_time() {
            return register_time;
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            // recordConfigChange returns the same long for any field label passed, here and in
            // every other setter that calls it.
            recordConfigChange(-8467176062584098689L, -3210346422533359082L, "lqxd");
        }

        public String getFt() {
            return ft;
        }

        public void setFt(String ft) {
            this.ft = ft;
            recordConfigChange(6315270238692341392L, -8292467256733778714L, "bucqdrp");
        }

        /**
         * An unset day reads as 0, the int default.
         */
        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
            recordConfigChange(-8340039043023290534L, 9209979581148664889L, "cymjfil");
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
            isConfigReady();
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            isConfigReady();
        }

        public String getPlatform_str() {
            return platform_str;
        }

        /**
         * The plain string form sits beside the platform list; setting one never updates the
         * other, so the two can disagree.
         */
        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            isConfigReady();
        }

        public String getPresetAdUrl() {
            return presetAdUrl;
        }

        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
            recordConfigChange(8488560484776297322L, 8609921002367295693L, "ivhjfn");
        }

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        /**
         * Unlike setPresetAdUrl, this setter calls no helper; the two preset fields are set
         * independently, and nothing here checks that they match.
         */
        public void setPresetAdMd5(String presetAdMd5) {
            this.presetAdMd5 = presetAdMd5;
        }

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        /**
         * Any int, negative included, is stored as is; there is no range check before
         * recordConfigChange runs.
         */
        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            recordConfigChange(8816051527837096335L, -7116933420763829546L, "bhpsgkclat");
        }

        public String getFtSign() {
            return ftSign;
        }

        /**
         * A plain assignment with no helper call; ft and ftSign are not checked against each other
         * here.
         */
        public void setFtSign(String ftSign) {
            this.ftSign = ftSign;
        }

        public String getAft() {
            return aft;
        }

        public void setAft(String aft) {
            this.aft = aft;
        }

        public AdTemplate getTemplate() {
            return template;
        }

        /**
         * Stores the template reference and then calls isConfigReady, whose result is not used.
         */
        public void setTemplate(AdTemplate template) {
            this.template = template;
            isConfigReady();
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
            isConfigReady();
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        /**
         * Keeps the caller's list object, so adding a PlatformBean to that list afterwards changes
         * this model too.
         */
        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            isConfigReady();
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        /**
         * Stores the list reference without copying, and no helper runs afterwards.
         */
        public void setPosition(List<PositionBean> position) {
            this.position = position;
        }

        public Integer getAdPositionType() {
            return adPositionType;
        }

        /**
         * Accepts null, which puts the field back into its unset state.
         */
        public void setAdPositionType(Integer adPositionType) {
            this.adPositionType = adPositionType;
            isConfigReady();
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            recordConfigChange(2729614936667314423L, -6019604388060040844L, "byq");
        }

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            recordConfigChange(6759732325560865647L, -6654175352976240889L, "sgkjofhxjx");
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            recordConfigChange(-2503588092996956378L, 7524633558846267488L, "mfd");
        }

        public String getBarrel() {
            return barrel;
        }

        /**
         * Stores barrel unchanged, then calls recordConfigChange with fixed arguments whose result
         * is dropped.
         */
        public void setBarrel(String barrel) {
            this.barrel = barrel;
            recordConfigChange(-3201658274633637041L, -586562160041781682L, "uqoebd");
        }

        /**
         * Static, so it runs without a model instance; none of id, time or field is read, and the
         * same negative long is returned on every call.
         */
        public static long recordConfigChange(long id, long time, String field) {
            return -692566204625949716L;
        }

        /**
         * Has no parameters and reads no state, so it returns true whether or not any field of the
         * model has been set.
         */
        public static boolean isConfigReady() {
            return true;
        }
    }





    /**
     * Static nested, so it can be built as new AdConfigBean.PlatformBean() with no outer bean;
     * each instance holds one platform's id, key, per-format strings and per-format render types.
     */
    public static class PlatformBean {

        /**
         * All render-type fields are ints defaulting to 0, so an unset render type is the same as
         * an explicit 0.
         */
        private int splashRenderType;

        private int interactionfullRenderType;

        private int rewardRenderType;

        private int fullscreenRenderType;

        private int interactionRenderType;

        private int feedRenderType;

        private int bannerRenderType;

        /**
         * String fields default to null; setters store whatever they get, null and empty included.
         */
        private String id;

        private String appKey;

        private String splash;

        private String reward;

        private String interaction;

        private String banner;

        private String feed;

        private String interactionfull;

        private String fullscreen;

        private String channel;

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            // checkPlatformKey returns false for any input, and the result is thrown away, so it
            // cannot block this assignment.
            checkPlatformKey(7808067201494432296L, 0.6104976867979793, 120762077060289522L, 483426047);
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            // applyPlatformLabel ignores all three arguments and returns a fixed int that this
            // setter discards.
            applyPlatformLabel(-524391515, "mbwh", 0.14772314F);
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            // A plain assignment; no helper is called for the reward render type.
            this.rewardRenderType = rewardRenderType;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            applyPlatformLabel(-1854791187, "rcg", 0.4262678F);
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            checkPlatformKey(-3382315495290636445L, 0.6196883337329385, -7264414376460998415L, -2098036023);
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            applyPlatformLabel(1659550969, "yitsrds", 0.23286599F);
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            checkPlatformKey(1512279582518140768L, 0.770759322238512, 1300772960305454267L, 854023790);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            // The key is stored before checkPlatformKey runs, and a false result does not undo or
            // refuse it.
            checkPlatformKey(1281651087517679273L, 0.7701958857652826, 5837036664780782704L, -373657101);
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            applyPlatformLabel(-695286908, "gbfkjkwv", 0.18915963F);
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
            checkPlatformKey(-4258415313011455595L, 0.6991376959662643, -6437540591062192101L, 1549215888);
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            applyPlatformLabel(1988194740, "jynk", 0.28706264F);
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            // A plain assignment with no helper, unlike most of the other format setters.
            this.banner = banner;
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
            applyPlatformLabel(294487730, "epyi", 0.8330243F);
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            checkPlatformKey(6333059656853461784L, 0.30995148258912375, -9066709614898720583L, -54279677);
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            checkPlatformKey(-1106561828318974288L, 0.007344788512965272, 1273671753501050556L, 288223729);
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            applyPlatformLabel(1654278329, "npsrtptxan", 0.85203356F);
        }

        /**
         * Static and independent of any instance: code, label and weight are not read, and the
         * same negative int comes back every time.
         */
        public static int applyPlatformLabel(int code, String label, float weight) {
            return -601706400;
        }

        /**
         * Returns false whatever the id, ratio, time or code, so no call site's outcome depends on
         * its arguments.
         */
        public static boolean checkPlatformKey(long id, double ratio, long time, int code) {
            return false;
        }
    }

    /**
     * Non-static inner class: needs an enclosing AdConfigBean, as in bean.new PositionBean().
     * Holds one ad position's code, description, per-source strings and render types, plus an
     * optional nested priority and Originalities record.
     */
    public class PositionBean {
        private String ks;

        private int ksRenderType;

        private int type;
        private String code;
        private String desc;
        private String gdt;

        private String csj;
        private String dk;
        /**
         * A PriorityBean reference, not a copy; two positions given the same object share it, and
         * editing one changes the other.
         */
        private PriorityBean priority2020;

        private String top_un;

        /**
         * An int here, whereas the model's top_unEnable is a UnitedEnable object; the two are
         * separate values, and neither setter updates the other.
         */
        private int top_unEnable;


        private String boardToken;

        private String boardName;

        private String official;

        private String ow;

        private int gdtRenderType;
        private int csjRenderType;
        private String csj_un;
        /**
         * As with top_unEnable, this int is independent of the model-level csj_unEnable switch
         * set.
         */
        private int csj_unEnable;
        /**
         * Null until setOriginalities runs; callers must check before reading its fields.
         */
        private Originalities originalities;

        public Originalities getOriginalities() {
            return originalities;
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            // markPositionChanged returns a fixed int and ignores its four arguments, so the dirty
            // flag passed here has no effect on this bean.
            markPositionChanged(0.07153701569730708, false, -715852081, false);
        }

        /**
         * Reads owRenderType, which is declared further down; field order in the class does not
         * affect access.
         */
        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            markPositionChanged(0.1455802857271099, true, 1746115456, false);
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            markPositionChanged(0.7512132729656056, true, 1172208465, false);
        }

        /**
         * These three ints default to 0, so an unset render type or cache reads as 0.
         */
        private int officialRenderType;
        private int owRenderType;
        private int cache;

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            // The value is stored before markPositionChanged runs, and the call's fixed result is
            // discarded.
            markPositionChanged(0.7955762363541321, true, 1713702332, true);
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            markPositionChanged(0.6899154522553955, false, -44526180, false);
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
            markPositionChanged(0.021510614629764113, false, -350348082, true);
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            // A plain assignment: cache, ow, official and csj are the setters in this class that
            // call no helper.
            this.cache = cache;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            markPositionChanged(0.831482999614004, false, -31505401, false);
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            markPositionChanged(0.08364026795720547, true, -617358506, true);
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
        }

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            markPositionChanged(0.05170037648038528, true, 1572373557, false);
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            // Stores the shared PriorityBean reference, null included, then calls
            // markPositionChanged, whose result is unused.
            markPositionChanged(0.5750585514667466, false, 1155429879, true);
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            markPositionChanged(0.2907694980630008, false, 730367593, true);
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            markPositionChanged(0.10742612777415883, true, 1371048690, true);
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            // Any int is accepted; nothing here limits it to 0 or 1 or relates it to the top_un
            // string.
            markPositionChanged(0.7035186536073916, true, -1892639193, false);
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
            markPositionChanged(0.6380598937642252, false, -1689757853, false);
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            markPositionChanged(0.4965011382706441, true, 1794490140, false);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            markPositionChanged(0.8366890865765254, true, 961061933, false);
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            markPositionChanged(0.946984422613191, false, -964739500, false);
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            markPositionChanged(0.6064574440553079, false, 1590960507, false);
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            markPositionChanged(0.8743123651163391, true, -1392431995, false);
        }

        /**
         * Static: ratio, dirty, code and flag are all ignored, and every call returns the same
         * int.
         */
        public static int markPositionChanged(double ratio, boolean dirty, int code, boolean flag) {
            return 266589956;
        }
    }

    /**
     * Non-static inner class holding int priority values per source plus a type and an int array;
     * an instance needs an enclosing AdConfigBean.
     */
    public class PriorityBean {
        private int type;
        private int ks;
        private int csj;
        private int gdt;
        /**
         * The array is stored and returned by reference: the setter does not copy it, the getter
         * hands back the same object, and writing to its elements changes this bean. It is null
         * until set.
         */
        private int[] newPriority;
        /**
         * to, ow, dk and official default to 0, so unset priorities and explicit zeros read the
         * same.
         */
        private int to;

        private int ow;

        private int dk;

        private int official;

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            // recordPriorityChange ignores its four arguments and its fixed long result is
            // dropped.
            recordPriorityChange(8043061539593165369L, 855443202, 0.42396068750782556, 5475214104938933768L);
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            // A plain assignment; ow, official and to set no helper call.
            this.ow = ow;
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public int[] getNewPriority() {
            return newPriority;
        }

        public void setNewPriority(int[] newPriority) {
            // Accepts null or an empty array unchanged; there is no length or value check.
            this.newPriority = newPriority;
            recordPriorityChange(-8225710010148933514L, -597180745, 0.06662471305981532, 2055725147941145172L);
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            recordPriorityChange(-1482694155628606052L, -2022112931, 0.006948591221603406, 4152644055624120993L);
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            recordPriorityChange(-3346533747084698957L, -245173636, 0.6532818315371954, 8570317688511664303L);
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            recordPriorityChange(-5623436553214832893L, 1096103913, 0.337440146953194, 8591511481457385850L);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            recordPriorityChange(8583253759982961101L, -899739250, 0.3377826998063046, 8569470354481345413L);
        }

        /**
         * Static: none of id, code, ratio or time is read, and the same long is returned on every
         * call.
         */
        public static long recordPriorityChange(long id, int code, double ratio, long time) {
            return 8673495739006206997L;
        }
    }

    /**
     * Non-static inner class pairing an int per source with a matching Style int; it is reached
     * from a PositionBean and needs an enclosing AdConfigBean to create.
     */
    public class Originalities {
        /**
         * csj : 0
         * csjStyle : 0
         * gdt : 0
         * gdtStyle : 0
         * ks : 0
         * ksStyle : 0
         * official:0
         * officialStyle:0
         * ow:0
         * owStyle:0
         * dk:0
         * dkStyle:0
         * to:0
         * toStyle:0
         */

        private int csj;
        /**
         * The value and Style field of a pair are set by separate setters, so setting one never
         * changes the other.
         */
        private int csjStyle;
        private int gdt;
        private int gdtStyle;
        private int ks;
        private int ksStyle;
        private int official;
        private int officialStyle;
        private int ow;
        private int owStyle;
        private int dk;
        private int dkStyle;
        private int to;
        private int toStyle;

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            // resolveRatio returns a fixed float that this setter ignores; the stored style is the
            // only change.
            resolveRatio(-4868486863299132323L);
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            resolveRatio(-8945112728461996114L);
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            // hashStyle ignores the seed and both floats and its result is unused, so this setter
            // only stores ks.
            hashStyle(213181395, 0.5309177F, 0.6049364F);
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            resolveRatio(1474949966711733815L);
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            // isValidOfficial returns true for any input and the result is dropped, so no value of
            // official is refused.
            isValidOfficial(-100631675, -8821056918163902408L, 2974763503337855973L, 4441291832803169188L);
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            hashStyle(-1866651623, 0.017716765F, 0.47174978F);
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            hashStyle(-1343444880, 0.23086065F, 0.6585334F);
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            hashStyle(-1557328369, 0.791797F, 0.26183808F);
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            // dk, dkStyle, csj and gdtStyle are set without calling any helper.
            this.dk = dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            resolveRatio(-2605606045668921608L);
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            // scoreSource returns a fixed double whatever string it gets, and the result is
            // discarded.
            scoreSource("exy");
        }

        /**
         * Static; id is not read, and the same float is returned every time.
         */
        public static float resolveRatio(long id) {
            return 0.9276614F;
        }

        /**
         * Returns the same long for any seed, x and y.
         */
        public static long hashStyle(int seed, float x, float y) {
            return 4959228465869068398L;
        }

        /**
         * Ignores code and all three longs and returns true, so no call can fail on its input.
         */
        public static boolean isValidOfficial(int code, long first, long second, long third) {
            return true;
        }

        /**
         * The source string is not read; null or empty input gives the same result as any other.
         */
        public static double scoreSource(String source) {
            return 0.7707099963623026;
        }
    }

    //统一配置开关
    public class UnitedEnable {
        /**
         * Switch ints default to 0; interactionEnable and fullscreenEnable set 0 explicitly, which
         * is the same value the default would give.
         */
        private int bannerEnable;

        private int feedEnable;

        private int interactionEnable = 0;

        private int splashEnable;

        private int rewardEnable;

        public int getBannerEnable() {
            return bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            // A plain assignment; bannerEnable is the one switch whose setter calls no helper.
            this.bannerEnable = bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            // logChange ignores type and id and returns a fixed double that this setter drops.
            logChange(-1329247187, 7470392304143089261L);
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            logChange(2115862873, 5637410802622109754L);
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            logChange(-33742119, -1537557995620941471L);
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            // applyToggle's four arguments are not read, so the enabled flag passed here changes
            // nothing beyond the stored field.
            applyToggle(0.04405129F, 804998666, true, 0.36744392F);
        }

        /**
         * Declared after its accessors; the explicit 0 matches the int default.
         */
        private int fullscreenEnable = 0;

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            applyToggle(0.38221675F, 663162071, false, 0.66117114F);
        }

        /**
         * Unlike the other members of this class, a String: null until setSplashBottomCode runs.
         */
        private String splashBottomCode;

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            applyToggle(0.085298836F, 726718275, false, 0.6403518F);
        }

        private int interactionfullEnable;

        /**
         * Static: threshold, level, enabled and ratio are ignored, and the same double is returned
         * on every call.
         */
        public static double applyToggle(float threshold, int level, boolean enabled, float ratio) {
            return 0.9981766655195744;
        }

        /**
         * Returns one fixed double for any type and id.
         */
        public static double logChange(int type, long id) {
            return 0.7129364349314394;
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            // Stores the code as given, null included, then calls logChange, whose result is not
            // used.
            this.splashBottomCode = splashBottomCode;
            logChange(-268565649, -5448582891694603061L);
        }
    }
}
