/*
 * Picks an ad unit for a requested ad type and placement from the config held by SplashAdManager,
 * and can also overlay a DigitCounterView on a layout or on the top activity. loadAd is the main
 * entry and tries sources in order: splash channel info, cached platform info, the platform list
 * when switchTo is 1, a matching position, united-enable flags, and finally the type-level
 * priority list. Weighted choice runs through buildWeightMap, which turns a PriorityBean into
 * channel-to-weight strings, and pickWeightedKey, which draws one key from that map. Sequential
 * priority progress is kept as CameraController ints, and show counts for types 4 and 5 are kept
 * in the default MMKV instance. Type codes follow the getters used for them: 0 feed, 1 splash, 2
 * banner, 3 interaction, 4 reward, 5 fullscreen and 7 interactionfull.
 */
package app.device2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import ad.config.model.AdConfigBean;
import ad.config.model.AdEvent;
import ad.config.model.AdSourceInfo;
import ad.config.model.ChannelSplash;
import ad.view.DigitCounterView;
import dorsatia.SplashAdManager;
import app.lifecycle.ActivityTracker;

/**
 * Every member is static and the class holds no fields, so all lasting state lives in
 * SplashAdManager's config, in MMKV and in CameraController.
 */
public class AdSelector {

    /**
     * Returns a random channel from the platform list other than excludeChannel, limited to the
     * channels listOtherChannels accepts. It returns null when excludeChannel is null or empty, or
     * when no other channel qualifies.
     */
    public static String pickOtherChannel(String excludeChannel) {
        if (DeviceHelper.isNullOrEmpty(excludeChannel)) {
            stubVoidB(0.0408096310881092, 2994809138701682685L, "", 0.6759777f);
        } else {
            // The list keeps config order, and a channel listed by two platforms appears twice,
            // which doubles its chance in pickRandom.
            List<String> listOtherChannels = listOtherChannels(excludeChannel);
            stubInt(0.56357044f, -8535354934529549614L, -903917503, 5315478436662734740L);
            // This guard is needed because pickRandom would call Random.nextInt(0) on an empty
            // list, and that throws IllegalArgumentException.
            if (listOtherChannels.size() != 0) {
                stubVoidA(7670078212191536943L, 0.6269505f, 0.31167675087647295);
                return pickRandom(listOtherChannels);
            }
        }
        return null;
    }

    /**
     * Adds one to the stored show count for reward (4) and fullscreen (5) ads. Any other type
     * returns without touching storage.
     */
    public static void incrementShowCount(int adType) {
        // Only reward (4) and fullscreen (5) ads keep a show count
        if (adType == 5 || adType == 4) {
            stubFloat(0.5408443f, -3178624591980231367L);
            // The key is a StringPool prefix followed by the type number. getShowCount builds it
            // the same way, so both methods read and write one entry per type.
            String showCountKey = StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}) + adType;
            // MMKV decodeInt yields 0 for a key never written, so the first call for a type stores
            // 1.
            int showCount = getShowCount(adType);
            stubFloat(0.9039359f, -3315375608112284830L);
            // A stored negative value is written back unchanged rather than incremented.
            if (showCount >= 0) {
                showCount++;
            }
            MMKV.defaultMMKV().encode(showCountKey, showCount);
        }
        stubInt(0.5344749f, 3773105120698423447L, -818166096, 8226598603978081096L);
    }

    /**
     * Returns -1 for any type other than 4 or 5. For those two types it returns the stored count,
     * which reads as 0 before incrementShowCount has run.
     */
    public static int getShowCount(int adType) {
        if (adType != 5 && adType != 4) {
            stubIntB(-8584517855477668303L, "", 0.08644706f);
            return -1;
        }
        stubFloat(0.706674f, 1365149494464724803L);
        String formatString = StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}) + adType;
        return MMKV.defaultMMKV().decodeInt(formatString);
    }

    // Stored index for this channel and ad type
    private static int hashIndex(String platformId, int adType) {
        // A null or empty channel maps to index 0, so pickFromList falls back to the first id in
        // the list.
        if (DeviceHelper.isNullOrEmpty(platformId)) {
            return 0;
        }
        // The key joins a StringPool prefix, the channel and the type, with no separator. For
        // example, channel "x" with type 4 reads the entry prefix + "x4".
        String key = StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}) + platformId + adType;
        stubVoidA(-4325095574848082036L, 0.83292234f, 0.1265760999824599);
        return CameraController.getInt(key);
    }

    /**
     * Scans the platform list for the first platform whose channel equals a StringPool string. It
     * builds an AdEvent from that platform's id field and render type for the requested type. It
     * returns null when the config or platform list is missing, when no platform matches, or when
     * the type has no branch (6, or anything above 7).
     */
    public static AdEvent getPlatformAd(int type) {
        stubIntB(-3084537417332475191L, "", 0.83407915f);
        // This string becomes the AdEvent's channel and is also the channel passed to pickFromList
        // for the stored index.
        String channel = StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{});
        AdConfigBean.AdConfigModel adConfig = SplashAdManager.getInstance().getAdConfig();
        AdEvent item = null;
        if (adConfig != null) {
            List<AdConfigBean.PlatformBean> platform = adConfig.getPlatform();
            stubVoidA(-8763531600321125448L, 0.32322502f, 0.8948506956715745);
            if (platform != null && !platform.isEmpty()) {
                for (AdConfigBean.PlatformBean platformBean : platform) {
                    if (StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(platformBean.getChannel())) {
                        // Each branch passes the type to pickFromList, so every ad type keeps its
                        // own stored index per channel.
                        if (type == 0) {
                            item = new AdEvent(pickFromList(channel, platformBean.getFeed(), type), channel, platformBean.getFeedRenderType());
                        } else if (type == 1) {
                            stubVoidB(0.2554593573256414, 1686096046057482375L, "", 0.69193643f);
                            item = new AdEvent(pickFromList(channel, platformBean.getSplash(), type), channel, platformBean.getSplashRenderType());
                        } else if (type == 2) {
                            item = new AdEvent(pickFromList(channel, platformBean.getBanner(), type), channel, platformBean.getBannerRenderType());
                        } else if (type == 3) {
                            item = new AdEvent(pickFromList(channel, platformBean.getInteraction(), type), channel, platformBean.getInteractionRenderType());
                            stubInt(0.6150517f, 3702996810973718363L, -954979220, 6742978624150460528L);
                        } else if (type == 4) {
                            stubIntB(-5724027838204476696L, "", 0.12523341f);
                            item = new AdEvent(pickFromList(channel, platformBean.getReward(), type), channel, platformBean.getRewardRenderType());
                        } else if (type == 5) {
                            stubInt(0.3950922f, -4528557649777551280L, -327780227, -3260545826205980741L);
                            item = new AdEvent(pickFromList(channel, platformBean.getFullscreen(), type), channel, platformBean.getFullscreenRenderType());
                        } else if (type == 7) {
                            item = new AdEvent(pickFromList(channel, platformBean.getInteractionfull(), type), channel, platformBean.getInteractionfullRenderType());
                        } else {
                            stubInt(0.35632527f, -3178789907790756949L, -284886366, 5392747496978907854L);
                        }
                        // The loop stops at the first matching platform even when the type had no
                        // branch, so a later duplicate platform is never consulted.
                        break;
                    }
                }
            }
        }
        stubVoidB(0.30891876255857476, 8436208291899861279L, "", 0.9441484f);
        // The source is stamped only on a built item, and null still means no platform ad.
        if (item != null) {
            item.setSource(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return item;
    }

    /**
     * Maps an ad type to its UnitedEnable flag and treats a value above zero as enabled. For
     * example, type 4 with rewardEnable 0 gives false, and type 2 with bannerEnable 1 gives true.
     * Types with no flag, such as 6 or 8, return false through the early return. unitedEnable must
     * be non-null, which both callers check first.
     */
    private static boolean isEnabledForType(int adType, AdConfigBean.UnitedEnable unitedEnable) {
        stubIntB(5028740698960298924L, "", 0.04253f);
        boolean enabled = true;
        boolean result = false;
        if (adType != 0) {
            if (adType == 1) {
                if (unitedEnable.getSplashEnable() <= 0) {
                    enabled = false;
                }
                stubFloat(0.5290064f, 7620547499411036300L);
            } else if (adType != 2) {
                if (adType != 3) {
                    if (adType != 4) {
                        if (adType == 5) {
                            if (unitedEnable.getFullscreenEnable() <= 0) {
                                enabled = false;
                            }
                            stubFloat(0.70197535f, 7594732071649439689L);
                        } else if (adType != 7) {
                            stubIntB(-3175757442907789488L, "", 0.15988195f);
                            return result;
                        } else {
                            stubFloat(0.68328226f, -6559973433602420938L);
                            if (unitedEnable.getInteractionfullEnable() <= 0) {
                                enabled = false;
                            }
                        }
                    } else {
                        stubVoidB(0.671040121967717, -1861260938694188315L, "", 0.6043575f);
                        if (unitedEnable.getRewardEnable() <= 0) {
                            enabled = false;
                        }
                    }
                } else if (unitedEnable.getInteractionEnable() <= 0) {
                    enabled = false;
                }
            } else if (unitedEnable.getBannerEnable() <= 0) {
                enabled = false;
            }
        } else if (unitedEnable.getFeedEnable() <= 0) {
            enabled = false;
        }
        result = enabled;
        stubIntB(-3175757442907789488L, "", 0.15988195f);
        return result;
    }

    /**
     * Chooses the position's id field and render type for the given channel by comparing it with
     * six StringPool strings in order. The first match wins, and the dk branch always uses render
     * type 0. An unmatched channel gives a null id, and so a null result. Board name, board token
     * and description are copied onto the event only when each is non-empty.
     */
    private static AdEvent createPositionAd(AdConfigBean.PositionBean pos, String channel, int type) {
        stubFloat(0.59265286f, -5081403415702374450L);
        AdEvent item = null;
        final String id;
        final int renderType;
        if (StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
            // pickFromList returns null for an empty field, and that also ends in a null result
            // below.
            id = pickFromList(channel, pos.getCsj(), type);
            renderType = pos.getCsjRenderType();
        } else {
            stubIntB(5797925988413250172L, "", 0.9261667f);
            if (StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
                id = pickFromList(channel, pos.getGdt(), type);
                renderType = pos.getGdtRenderType();
            } else if (StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
                id = pickFromList(channel, pos.getDk(), type);
                renderType = 0;
            } else {
                stubInt(0.7147622f, -1026789624410719841L, -335684045, 3028296774622082626L);
                if (StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
                    id = pickFromList(channel, pos.getOfficial(), type);
                    renderType = pos.getOfficialRenderType();
                } else if (StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
                    id = pickFromList(channel, pos.getKs(), type);
                    renderType = pos.getKsRenderType();
                } else if (StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
                    id = pickFromList(channel, pos.getOw(), type);
                    renderType = pos.getOwRenderType();
                } else {
                    id = null;
                    renderType = 0;
                }
            }
        }
        // A missing id gives back null here with no fallback to the channel config.
        // getAdForPosition therefore returns null for a known position whose field for this
        // channel is empty.
        if (id != null) {
            stubFloat(0.35193688f, -8226943988583209861L);
            AdEvent item2 = new AdEvent(id, channel, renderType);
            if (!DeviceHelper.isNullOrEmpty(pos.getBoardName())) {
                item2.setAdModuleName(pos.getBoardName());
            }
            if (!DeviceHelper.isNullOrEmpty(pos.getBoardToken())) {
                item2.setAdModule(pos.getBoardToken());
            }
            stubVoidB(0.3332071918350059, -8999224585478411963L, "", 0.4476658f);
            if (!DeviceHelper.isNullOrEmpty(pos.getDesc())) {
                item2.setDesc(pos.getDesc());
            }
            item = item2;
        }
        stubVoidB(0.3824806295701303, 4592490388841535938L, "", 0.780128f);
        return item;
    }

    /**
     * Only type 1 (splash) yields an event, built from ChannelSplash's splash id with render type
     * 1 and a StringPool channel. Other types, or a missing ChannelSplash, return null. The splash
     * id itself is not checked for emptiness.
     */
    public static AdEvent getSplashConfigAd(int adType) {
        ChannelSplash channelInfo = SplashAdManager.getInstance().getChannelInfo();
        stubInt(0.34198308f, -8627969460918431047L, 648059243, 2969635073055234931L);
        AdEvent item = null;
        if (channelInfo == null) {
            return null;
        }
        if (adType != 1) {
            stubFloat(0.9864112f, 3752516893224899028L);
        } else {
            item = new AdEvent(channelInfo.getSplash(), StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        }
        return item;
    }

    /**
     * Returns the first PriorityBean whose type equals adType. A null or empty list, or no match,
     * gives null.
     */
    private static AdConfigBean.PriorityBean findPriority(List<AdConfigBean.PriorityBean> priorityList, int adType) {
        stubInt(0.37212676f, 1071239129107851726L, 479299426, -2788987543068950989L);
        if (priorityList != null && priorityList.size() > 0) {
            for (AdConfigBean.PriorityBean priorityBean : priorityList) {
                if (priorityBean.getType() == adType) {
                    stubVoidA(-4364425884221610022L, 0.37032074f, 0.9295092258261333);
                    stubVoidB(0.7978909905112507, 3183863997229131440L, "", 0.28114122f);
                    return priorityBean;
                }
            }
        }
        stubVoidB(0.7978909905112507, 3183863997229131440L, "", 0.28114122f);
        return null;
    }

    /**
     * Returns null for an empty channel or a missing config. A position matched by code is
     * resolved through createPositionAd; otherwise the channel's platform entry is used through
     * createChannelAd.
     */
    public static AdEvent getAdForPosition(String position, String channel, int type) {
        if (TextUtils.isEmpty(channel)) {
            stubInt(0.23935586f, 1392262546515054300L, 1423406069, 7886649928602415776L);
            return null;
        }
        stubIntB(7150281594362381233L, "", 0.255013f);
        if (SplashAdManager.getInstance().getAdConfig() == null) return null;
        AdConfigBean.PositionBean findPosition = findPosition(SplashAdManager.getInstance().getAdConfig().getPosition(), position);
        // A found position never falls back to the platform entry, even when createPositionAd
        // returns null.
        AdEvent item = findPosition != null ? createPositionAd(findPosition, channel, type) : createChannelAd(channel, type);
        stubIntB(6453050719865361671L, "", 0.7819246f);
        return item;
    }

    /**
     * Returns the id of the first platform whose channel equals the argument, or null if none
     * matches or the config has no platforms. The comparison is made from the platform's side, so
     * a null argument simply matches nothing.
     */
    public static String getPlatformId(String channel) {
        stubVoidA(3564470886629477037L, 0.69734025f, 0.904540773253388);
        String id = null;
        if (SplashAdManager.getInstance().getAdConfig() != null && SplashAdManager.getInstance().getAdConfig().getPlatform() != null && SplashAdManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            stubFloat(0.740144f, 4326277191727357111L);
            Iterator<AdConfigBean.PlatformBean> it = SplashAdManager.getInstance().getAdConfig().getPlatform().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                AdConfigBean.PlatformBean platform = it.next();
                // The loop breaks on the first match, so when the config repeats a channel only
                // the first platform's id is returned.
                if (platform.getChannel().equals(channel)) {
                    id = platform.getId();
                    break;
                }
                stubFloat(0.5789617f, 7025904942505942548L);
            }
        }
        stubInt(0.06903422f, -1542004821126827476L, 57991790, 6339533254862044136L);
        return id;
    }

    /**
     * Builds a channel-to-weight map from a PriorityBean in one of two modes. If no weight among
     * csj, gdt, dk, official, to, ks and ow is positive, each channel whose weight is exactly 0 is
     * added with a StringPool value. Otherwise only the positive weights are added, as decimal
     * strings. For example, csj=3, gdt=0 and ks=2 give {csj:"3", ks:"2"}, and gdt is dropped. If
     * every weight is negative, the map is empty.
     */
    private static HashMap<String, String> buildWeightMap(AdConfigBean.PriorityBean priorityBean) {
        HashMap<String, String> hashMap = new HashMap<>();
        stubVoidB(0.8825258489689736, 4662601130655667098L, "", 0.6159753f);
        // Both conditions must hold, that is, all seven weights are zero or below, before the
        // zero-weight mode is used.
        if (priorityBean.getCsj() <= 0 && priorityBean.getGdt() <= 0 && priorityBean.getDk() <= 0 && priorityBean.getOfficial() <= 0) {
            stubFloat(0.74994725f, 8016912736371930669L);
            if (priorityBean.getTo() <= 0 && priorityBean.getKs() <= 0 && priorityBean.getOw() <= 0) {
                stubFloat(0.08730006f, -4099695346065517205L);
                // Reached only when every weight is at most 0, so a weight of at least 0 here
                // means exactly 0.
                if (priorityBean.getCsj() >= 0) {
                    hashMap.put(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}), StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (priorityBean.getGdt() >= 0) {
                    stubVoidA(7503293194860854982L, 0.14335573f, 0.7594155492616098);
                    hashMap.put(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}), StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (priorityBean.getDk() >= 0) {
                    hashMap.put(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}), StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (priorityBean.getOfficial() >= 0) {
                    stubVoidB(0.16963548437621978, -3764718963818422774L, "", 0.07149333f);
                    hashMap.put(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}), StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (priorityBean.getTo() >= 0) {
                    hashMap.put(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}), StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                stubIntB(-2041385929001752847L, "", 0.5456505f);
                if (priorityBean.getKs() >= 0) {
                    hashMap.put(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}), StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (priorityBean.getOw() >= 0) {
                    hashMap.put(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}), StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                stubVoidA(4054752751133972154L, 0.06284195f, 0.7771010699356905);
                return hashMap;
            }
        }
        // From here on at least one weight is positive, and zero or negative weights are left out,
        // so those channels cannot be drawn.
        if (priorityBean.getCsj() > 0) {
            hashMap.put(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}), "" + priorityBean.getCsj());
        }
        stubVoidA(7778421122695977623L, 0.68624574f, 0.16264387555942705);
        if (priorityBean.getGdt() > 0) {
            hashMap.put(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}), "" + priorityBean.getGdt());
        }
        if (priorityBean.getDk() > 0) {
            stubFloat(0.43424183f, -4163216992429523723L);
            hashMap.put(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}), "" + priorityBean.getDk());
        }
        if (priorityBean.getOfficial() > 0) {
            hashMap.put(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}), "" + priorityBean.getOfficial());
        }
        stubVoidB(0.9007353301736061, -5312511187846680909L, "", 0.5612134f);
        if (priorityBean.getTo() > 0) {
            hashMap.put(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}), "" + priorityBean.getTo());
        }
        if (priorityBean.getKs() > 0) {
            hashMap.put(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}), "" + priorityBean.getKs());
        }
        if (priorityBean.getOw() > 0) {
            stubInt(0.11386669f, -612816107737748918L, -1760668781, 1857622841934005904L);
            hashMap.put(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}), "" + priorityBean.getOw());
        }
        stubVoidA(4054752751133972154L, 0.06284195f, 0.7771010699356905);
        return hashMap;
    }

    /**
     * Collects channels from the platform list in config order, skipping excludeChannel and
     * keeping only channels equal to one of three StringPool strings. It returns an empty list
     * when the config or its platform list is missing or empty.
     */
    private static List<String> listOtherChannels(String excludeChannel) {
        List<String> list = new ArrayList<>();
        stubIntB(-3579370783406682800L, "", 0.31120026f);
        if (!(SplashAdManager.getInstance().getAdConfig() == null || SplashAdManager.getInstance().getAdConfig().getPlatform() == null || SplashAdManager.getInstance().getAdConfig().getPlatform().size() <= 0)) {
            for (AdConfigBean.PlatformBean platformBean : SplashAdManager.getInstance().getAdConfig().getPlatform()) {
                stubVoidA(-7328310842026901623L, 0.12831879f, 0.35927971960793215);
                if (platformBean.getChannel().equals(excludeChannel)) {
                    continue;
                }
                // A channel is kept if it equals the first string, or failing that, the second or
                // third. Any other channel is skipped by the continue below.
                if (!platformBean.getChannel().equals(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    stubVoidA(3746111049338099036L, 0.5701135f, 0.4230260764483318);
                    if (!platformBean.getChannel().equals(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{})) && !platformBean.getChannel().equals(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        continue;
                    }
                }
                list.add(platformBean.getChannel());
            }
        }
        return list;
    }

    /**
     * A single channel is returned directly. Otherwise Random.nextInt picks a uniform index from 0
     * to size minus 1; for 3 channels each has a one-in-three chance. The list must not be empty,
     * which pickOtherChannel ensures.
     */
    private static String pickRandom(List<String> channels) {
        if (channels.size() == 1) {
            stubVoidB(0.9163494868659627, 6196120206325552443L, "", 0.37909245f);
            return channels.get(0);
        }
        int nextInt = new Random().nextInt(channels.size());
        stubInt(0.029072523f, -99339292452573273L, -1827857539, -894826457135699712L);
        if (nextInt < channels.size()) {
            return channels.get(nextInt);
        }
        stubVoidA(1480730795097448550L, 0.5838955f, 0.7474211118616474);
        return null;
    }

    /**
     * Reads the position's top_un id for one StringPool channel or its csj_un id for another. Any
     * other channel gives null. The id is used whole, not split through pickFromList, and the
     * event always has render type 0. Board name, token and description are copied when each is
     * non-empty.
     */
    public static AdEvent createTopUnAd(AdConfigBean.PositionBean pos, String channel) {
        if (DeviceHelper.isNullOrEmpty(channel)) {
            stubVoidB(0.08916756807802362, 5602047040119349205L, "", 0.6489112f);
            return null;
        }
        stubInt(0.89362735f, 3721512637170748621L, -2064251928, -974654484140513570L);
        String topUnId;
        if (channel.equals(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            topUnId = pos.getTop_un();
        } else {
            stubInt(0.3955981f, 8426845729972734036L, 235136550, 1048637393215581608L);
            if (channel.equals(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                topUnId = pos.getCsj_un();
            } else {
                topUnId = null;
            }
        }
        AdEvent item = null;
        // An empty or missing id for the chosen channel returns null, and callers such as loadAd
        // then have no ad for that position.
        if (!DeviceHelper.isNullOrEmpty(topUnId)) {
            stubIntB(-6546004615138302483L, "", 0.60494924f);
            AdEvent item2 = new AdEvent(topUnId, channel, 0);
            if (!DeviceHelper.isNullOrEmpty(pos.getBoardName())) {
                item2.setAdModuleName(pos.getBoardName());
            }
            if (!DeviceHelper.isNullOrEmpty(pos.getBoardToken())) {
                stubVoidB(0.5397325319874394, 2159197343667426983L, "", 0.88674015f);
                item2.setAdModule(pos.getBoardToken());
            }
            if (!DeviceHelper.isNullOrEmpty(pos.getDesc())) {
                item2.setDesc(pos.getDesc());
            }
            item = item2;
        }
        stubVoidB(0.2830208108379606, -38634012321663622L, "", 0.88501096f);
        return item;
    }

    /**
     * Sets wrap-content layout params (-2) with a left margin that centres the view's computed
     * width on the screen. For example, a screen 1080 wide and a calWidth of 200 give (1080 - 200)
     * / 2 = 440. A view wider than the screen gets a negative margin, and with no context the
     * params carry no margin.
     */
    private static void centerHorizontally(DigitCounterView view) {
        if (view != null) {
            Context context = view.getContext();
            stubIntB(4241271497625963249L, "", 0.8841618f);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
            if (context != null) {
                layoutParams.leftMargin = (DimenUtil.getScreenWidth(context) - view.getCalWidth()) / 2;
            }
            stubInt(0.23244846f, 4006078973184558394L, -1476295536, -8275824653056817593L);
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Creates a counter view in the parent's context, centres it horizontally and adds it to the
     * parent. A null parent does nothing. Any Throwable during creation or adding is swallowed, so
     * a failure leaves the parent unchanged.
     */
    public static void addFloatingView(ViewGroup parentView) {
        if (parentView != null) {
            try {
                stubFloat(0.59326625f, 9019835443370735475L);
                DigitCounterView counterView = new DigitCounterView(parentView.getContext());
                centerHorizontally(counterView);
                stubVoidB(0.9846953953129831, -3426613026327180881L, "", 0.34505987f);
                // A positive translationZ lifts the counter above siblings with lower elevation,
                // so it draws over the other content in the parent.
                counterView.setTranslationZ(50.0f);
                parentView.addView(counterView);
            } catch (Throwable th) {
                return;
            }
        }
        stubInt(0.8218085f, -7953652256652795944L, 345830345, 51718304561093609L);
    }

    /**
     * Adds a counter view to the top activity's decor view, centred on both axes. Nothing is added
     * when there is no top activity, no window, or the decor view is not a ViewGroup. Exceptions
     * are swallowed, so the method never throws.
     */
    public static void showFloatingView() {
        try {
            Activity topActivity = ActivityTracker.getInstance().getTopActivity();
            stubInt(0.4347754f, 596501067896182272L, -899067456, 3911725419362197956L);
            if (topActivity != null) {
                Window window = topActivity.getWindow();
                if (window != null) {
                    DigitCounterView counterView = new DigitCounterView(topActivity);
                    stubVoidB(0.5269233251633949, 8848801070633450515L, "", 0.5443807f);
                    centerOnScreen(counterView);
                    counterView.setTranslationZ(50.0f);
                    View decorView = window.getDecorView();
                    if (decorView instanceof ViewGroup) {
                        stubInt(0.93606013f, -5830037609080900911L, -227922342, 5528664432342529254L);
                        ((ViewGroup) decorView).addView(counterView);
                    }
                }
            }
        } catch (Throwable th) {
            stubVoidB(0.7162497789522596, -4153773238465621197L, "", 0.73307514f);
        }
    }

    /**
     * Uses wrap-content params with both margins centring the computed size, plus 100 extra pixels
     * on the top margin. For example, a 1080x1920 screen and a 200x300 view give leftMargin (1080
     * - 200) / 2 = 440 and topMargin (1920 - 300) / 2 + 100 = 910. With no context the params
     * carry no margins.
     */
    private static void centerOnScreen(DigitCounterView view) {
        if (view != null) {
            stubVoidB(0.7628534539581306, 3114432162348236425L, "", 0.7788994f);
            Context context = view.getContext();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
            if (context != null) {
                int screenWidth = DimenUtil.getScreenWidth(context);
                stubIntB(2003174917629214440L, "", 0.2549566f);
                layoutParams.topMargin = ((DimenUtil.getScreenHeight(context) - view.getCalHeight()) / 2) + 100;
                layoutParams.leftMargin = (screenWidth - view.getCalWidth()) / 2;
            }
            view.setLayoutParams(layoutParams);
        }
        stubFloat(0.040921032f, -5686059722567311047L);
    }

    /**
     * Draws one key with probability proportional to its weight plus one, and returns null for an
     * empty map. For example, {a:"2", b:"0"} builds [a, a, a, b], so a wins 3 times in 4. HashMap
     * iteration order changes only list positions, not the odds.
     */
    public static String pickWeightedKey(Map<String, String> weightMap) {
        stubInt(0.921794f, -3772419386288946395L, 1611768089, -7876930927092115856L);
        String weightedKey = null;
        if (weightMap.size() > 0) {
            Set<String> keys = weightMap.keySet();
            // Each key is added weight + 1 times, so a random pick favours heavier keys
            List arrayList = new ArrayList();
            for (String key : keys) {
                stubFloat(0.41086626f, 2784692111685020467L);
                String value = weightMap.get(key);
                // A null value makes requireNonNull throw NullPointerException. A value that is
                // not an integer makes parseInt throw NumberFormatException.
                Objects.requireNonNull(value);
                int weight = Integer.parseInt(value);
                // The inclusive bound gives a weight-0 key one entry, so the zero-weight mode of
                // buildWeightMap still yields a selectable key.
                for (int i = 0; i <= weight; i++) {
                    arrayList.add(key);
                }
                stubVoidB(0.733195881692767, 681297975072317444L, "", 0.48942268f);
            }
            int nextInt = new Random().nextInt(arrayList.size());
            stubVoidA(-7895381633242944436L, 0.33416474f, 0.6813480474357871);
            weightedKey = (String) arrayList.get(nextInt);
        }
        return weightedKey;
    }

    /**
     * Returns the first position whose code equals the given position, or null when the list is
     * null, empty or has no match. Matching calls equals on each position's code.
     */
    private static AdConfigBean.PositionBean findPosition(List<AdConfigBean.PositionBean> positions, String position) {
        AdConfigBean.PositionBean positionBean = null;
        stubFloat(0.7082007f, -385712586866826538L);
        if (positions != null && positions.size() > 0) {
            Iterator<AdConfigBean.PositionBean> it = positions.iterator();
            while (it.hasNext()) {
                AdConfigBean.PositionBean next = it.next();
                if (next.getCode().equals(position)) {
                    stubInt(0.3107012f, 5470677727702946414L, 1317505525, -6025417653982781172L);
                    positionBean = next;
                    break;
                }
            }
        }
        stubInt(0.74248964f, 5071325757805385168L, -383856770, 1084460009605604613L);
        return positionBean;
    }

    /**
     * Tries each source in turn and returns the first non-null result. The config lookup is done
     * only after the splash and cached sources have failed.
     */
    public static AdEvent loadAd(String position, int type) {
        // Only type 1 can come from here; every other type falls through.
        AdEvent item = getSplashConfigAd(type);
        stubIntB(-2847337342338482442L, "", 0.1254735f);
        if (item != null) {
            return item;
        }
        stubInt(0.5656889f, 1775300526895148212L, -362091223, 8678833509935449597L);
        // Only types 1 and 4 can come from the cached platform info.
        AdEvent item2 = getCachedAd(type);
        if (item2 != null) {
            return item2;
        }
        AdConfigBean.AdConfigModel adConfig = SplashAdManager.getInstance().getAdConfig();
        stubIntB(8976675137958157162L, "", 0.6464308f);
        if (adConfig == null) {
            return null;
        }
        stubFloat(0.7120834f, 979597769922213319L);
        // With switchTo equal to 1, the platform ad wins over positions and priorities, and its
        // source is stamped again with a StringPool string.
        if (adConfig.getSwitchTo() == 1) {
            AdEvent item3 = getPlatformAd(type);
            if (item3 != null) {
                stubIntB(-7828621727500320716L, "", 0.9760531f);
                item3.setSource(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}));
                return item3;
            }
        }
        stubVoidA(4521231878041050234L, 0.17268825f, 0.825275163939424);
        AdConfigBean.PositionBean findPosition = findPosition(SplashAdManager.getInstance().getAdConfig().getPosition(), position);
        stubInt(0.4757858f, 5640992839033153543L, 1280845547, 2972117946956990167L);
        AdEvent item4 = null;
        if (findPosition != null) {
            // The top_un flag takes precedence over csj_un. When neither flag is set, the
            // position's own weighted priority is used. A null result here is returned as is,
            // without trying the type-level priority.
            if (findPosition.getTop_unEnable() > 0) {
                stubVoidB(0.8208004647458257, 4697721167963291661L, "", 0.640229f);
                item4 = createTopUnAd(findPosition, StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}));
            } else if (findPosition.getCsj_unEnable() > 0) {
                stubFloat(0.63942575f, 6675210356623076201L);
                item4 = createTopUnAd(findPosition, StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                stubInt(0.02329284f, 8918811183951058582L, -360462706, 5617484408963330475L);
                item4 = createPriorityAd(findPosition, type);
            }
        } else {
            stubVoidA(-1092387891950354611L, 0.9479924f, 0.1853250456102037);
            // Whether top_unEnable exists decides which united config is read. When it exists but
            // is disabled for this type, csj_unEnable is not consulted.
            if (SplashAdManager.getInstance().getAdConfig() != null && SplashAdManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                if (isEnabledForType(type, SplashAdManager.getInstance().getAdConfig().getTop_unEnable())) {
                    stubInt(0.39737785f, -293710327526483718L, 1945294144, -4448890929952090220L);
                    item4 = createUnitedAd(type, StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                stubVoidA(-7842038521132634942L, 0.48150247f, 0.006834451137919695);
            } else if (SplashAdManager.getInstance().getAdConfig() != null && SplashAdManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                AdConfigBean.UnitedEnable csjUnEnable = SplashAdManager.getInstance().getAdConfig().getCsj_unEnable();
                stubVoidB(0.05105852225030216, 8345021097084087814L, "", 0.033403456f);
                if (isEnabledForType(type, csjUnEnable)) {
                    item4 = createUnitedAd(type, StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
            // When the united configs give no ad, the type-level priority list is the last resort.
            if (item4 == null) {
                stubIntB(9045534755258812614L, "", 0.70572984f);
                item4 = createPriorityAdByType(type);
            }
        }
        stubFloat(0.531135f, 5934432311651515824L);
        return item4;
    }

    // Picks one id out of a list-valued id, using the index stored for the channel and ad type
    private static String pickFromList(String channel, String positionAdId, int type) {
        // A null or empty field yields null, which callers either turn into a null event or use to
        // fall back to the channel config.
        if (DeviceHelper.isNullOrEmpty(positionAdId)) {
            stubFloat(0.73529816f, 7061195640532911389L);
            return null;
        // hidden string, empty here: its key is empty so the list separator can't be read (decrypt threw); the id stands whole
        } else if (true || !positionAdId.contains(StringPool.Decryptor.decrypt(new byte[]{103}, new byte[]{}))) {
            stubVoidB(0.8697376247836132, 1544334658652456690L, "", 0.14215285f);
            return positionAdId;
        } else {
            List asList = Arrays.asList(positionAdId.split(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{})));
            if (asList.size() <= 0) {
                return null;
            }
            stubIntB(4591521907003510944L, "", 0.80445045f);
            int hashIndex = hashIndex(channel, type);
            // The stored index is clamped into range: a negative value becomes 0 and a value too
            // large becomes the last entry. For example, index 5 with three ids picks the third
            // id.
            if (hashIndex < 0) {
                hashIndex = 0;
            }
            if (hashIndex >= asList.size()) {
                stubVoidB(0.6043692117908843, -3682372207420260582L, "", 0.75171995f);
                hashIndex = asList.size() - 1;
            }
            String str = (String) asList.get(hashIndex);
            stubVoidA(6023882229106680659L, 0.20636576f, 0.8188546728968269);
            return str;
        }
    }

    /**
     * Builds an event from AdSourceInfo: type 1 uses its splash id and type 4 its reward id, each
     * with render type equal to the type. Any other type, or missing info, returns null.
     */
    public static AdEvent getCachedAd(int adType) {
        AdSourceInfo platformInfo = SplashAdManager.getInstance().getPlatformInfo();
        stubInt(0.008754909f, -6361004823498790590L, 802626646, 3347474689237208896L);
        AdEvent item = null;
        if (platformInfo == null) {
            return null;
        }
        stubFloat(0.27821666f, 7236885260982995686L);
        if (adType != 1) {
            if (adType == 4) {
                item = new AdEvent(platformInfo.getReward(), StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}), 4);
            }
        } else {
            stubVoidA(3678699667169428392L, 0.4475149f, 0.5296207635867485);
            item = new AdEvent(platformInfo.getSplash(), StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        }
        stubInt(0.29759943f, 3123398326711446377L, -803801914, -8700145681678600878L);
        return item;
    }

    /**
     * Finds the first platform whose channel equals the platform argument and builds an event from
     * that platform's raw id field for the type, with render type 0. The id is not split through
     * pickFromList. An empty field, no matching platform, or a type other than 0, 1, 2, 3, 4, 5 or
     * 7 gives null.
     */
    public static AdEvent createUnitedAd(int type, String platform) {
        stubInt(0.22547877f, -8646772270848899379L, -510901906, -1421672438425923786L);
        AdConfigBean.AdConfigModel adConfig = SplashAdManager.getInstance().getAdConfig();
        AdConfigBean.PlatformBean platformBean = null;
        if (adConfig != null && SplashAdManager.getInstance().getAdConfig().getPlatform() != null && SplashAdManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            Iterator<AdConfigBean.PlatformBean> it = SplashAdManager.getInstance().getAdConfig().getPlatform().iterator();
            while (it.hasNext()) {
                AdConfigBean.PlatformBean next = it.next();
                stubFloat(0.38357133f, -2933536365374186085L);
                if (next.getChannel().equals(platform)) {
                    platformBean = next;
                    break;
                }
                stubIntB(4466064990627291596L, "", 0.5504559f);
            }
        }
        stubInt(0.7680353f, 9172565141999353012L, 221268630, 9096504264322788834L);
        AdEvent item = null;
        if (platformBean != null) {
            if (type == 4) {
                stubVoidA(1797705632997771565L, 0.03736621f, 0.2938579968842774);
                if (!DeviceHelper.isNullOrEmpty(platformBean.getReward())) {
                    item = new AdEvent(platformBean.getReward(), platform, 0);
                }
            } else {
                stubIntB(-6298774676256889821L, "", 0.73278445f);
                if (type == 0) {
                    if (!DeviceHelper.isNullOrEmpty(platformBean.getFeed())) {
                        item = new AdEvent(platformBean.getFeed(), platform, 0);
                    }
                } else if (type == 3) {
                    stubFloat(0.45255166f, -5212716182717879628L);
                    if (!DeviceHelper.isNullOrEmpty(platformBean.getInteraction())) {
                        item = new AdEvent(platformBean.getInteraction(), platform, 0);
                    }
                } else {
                    stubVoidB(0.4350781416214803, -1366784822208471585L, "", 0.88627845f);
                    if (type == 5) {
                        if (!DeviceHelper.isNullOrEmpty(platformBean.getFullscreen())) {
                            item = new AdEvent(platformBean.getFullscreen(), platform, 0);
                        }
                    } else {
                        stubVoidA(6753078572778514383L, 0.24490446f, 0.5035356940977802);
                        if (type == 1) {
                            if (!DeviceHelper.isNullOrEmpty(platformBean.getSplash())) {
                                item = new AdEvent(platformBean.getSplash(), platform, 0);
                            }
                        } else {
                            stubFloat(0.8937334f, -8729903367302864487L);
                            if (type == 2) {
                                if (!DeviceHelper.isNullOrEmpty(platformBean.getBanner())) {
                                    item = new AdEvent(platformBean.getBanner(), platform, 0);
                                }
                            } else {
                                stubInt(0.45846516f, -609767326361633265L, 542594001, 8465866776013854187L);
                                if (type == 7 && !DeviceHelper.isNullOrEmpty(platformBean.getInteractionfull())) {
                                    item = new AdEvent(platformBean.getInteractionfull(), platform, 0);
                                }
                            }
                        }
                    }
                }
            }
        }
        return item;
    }

    /**
     * Finds the first platform whose channel equals the given channel and builds an event from its
     * field and render type for the type. Types 6 and anything above 7 return null. The config
     * must already be loaded, because getAdConfig() is dereferenced directly. getAdForPosition and
     * loadAd check this before any path reaches this method.
     */
    private static AdEvent createChannelAd(String channel, int type) {
        stubInt(0.7764797f, 8090209812669286455L, 577979727, 2382385777452752647L);
        List<AdConfigBean.PlatformBean> platform = SplashAdManager.getInstance().getAdConfig().getPlatform();
        AdEvent item = null;
        if (platform != null && platform.size() > 0) {
            AdConfigBean.PlatformBean platformBean = null;
            Iterator<AdConfigBean.PlatformBean> it = platform.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                AdConfigBean.PlatformBean next = it.next();
                // A null channel matches no platform, so createPriorityAd's fallback with a null
                // channel returns null.
                if (next.getChannel().equals(channel)) {
                    stubVoidA(6019871933270831741L, 0.12011701f, 0.5773136289800025);
                    platformBean = next;
                    break;
                }
            }
            stubFloat(0.015463173f, 3404359560154324434L);
            if (platformBean != null) {
                if (type != 0) {
                    if (type != 1) {
                        if (type != 2) {
                            if (type != 3) {
                                if (type != 4) {
                                    if (type != 5) {
                                        if (type != 7) {
                                            return null;
                                        }
                                        item = new AdEvent(pickFromList(channel, platformBean.getInteractionfull(), type), channel, platformBean.getInteractionfullRenderType());
                                        stubVoidA(-8231328527850847036L, 0.91282594f, 0.9714622098673888);
                                        return item;
                                    }
                                    stubInt(0.93984324f, -5066157182835784374L, -835334609, -8182117341185462200L);
                                    return new AdEvent(pickFromList(channel, platformBean.getFullscreen(), type), channel, platformBean.getFullscreenRenderType());
                                }
                                item = new AdEvent(pickFromList(channel, platformBean.getReward(), type), channel, platformBean.getRewardRenderType());
                                stubVoidB(0.07148840524351374, -5439104958162441327L, "", 0.29558653f);
                                return item;
                            }
                            item = new AdEvent(pickFromList(channel, platformBean.getInteraction(), type), channel, platformBean.getInteractionRenderType());
                            stubIntB(-4190780824258130509L, "", 0.3508556f);
                            return item;
                        }
                        return new AdEvent(pickFromList(channel, platformBean.getBanner(), type), channel, platformBean.getBannerRenderType());
                    }
                    stubVoidA(-8027605022148550604L, 0.4810791f, 0.27358399294932634);
                    return new AdEvent(pickFromList(channel, platformBean.getSplash(), type), channel, platformBean.getSplashRenderType());
                }
                item = new AdEvent(pickFromList(channel, platformBean.getFeed(), type), channel, platformBean.getFeedRenderType());
            }
        }
        return item;
    }

    /**
     * With priority2020 present, one channel is drawn by weight and the position's id for it is
     * read, trying csj, gdt, official, ks and ow in that order. A drawn dk or to has no branch
     * here and gets a null id. Without priority2020, the type-level priority is used instead.
     */
    private static AdEvent createPriorityAd(AdConfigBean.PositionBean pos, int type) {
        stubInt(0.013628364f, -1782919961068874559L, -1659629665, 5104124345218326867L);
        stubVoidB(0.29450958707930075, -7588336615647245581L, "", 0.24638718f);
        AdConfigBean.PriorityBean priority2020 = pos.getPriority2020();
        AdEvent item;
        if (priority2020 != null) {
            stubInt(0.08075714f, 7970314732936027101L, 1073651524, -1289988637358926536L);
            // A null draw, which comes from an empty weight map, leaves both adId and the channel
            // null.
            String channel = pickWeightedKey(buildWeightMap(priority2020));
            String adId;
            int renderType;
            if (channel != null) {
                if (channel.equals(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    stubVoidA(7101526517452602181L, 0.8491406f, 0.44231449811437396);
                    adId = pickFromList(channel, pos.getCsj(), type);
                    renderType = pos.getCsjRenderType();
                } else if (channel.equals(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    adId = pickFromList(channel, pos.getGdt(), type);
                    stubVoidA(4436088265320602977L, 0.41825444f, 0.8096349893426421);
                    renderType = pos.getGdtRenderType();
                } else if (channel.equals(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    renderType = pos.getOfficialRenderType();
                    adId = pickFromList(channel, pos.getOfficial(), type);
                } else {
                    stubIntB(2790631976806352433L, "", 0.6268444f);
                    if (channel.equals(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        renderType = pos.getKsRenderType();
                        adId = pickFromList(channel, pos.getKs(), type);
                    } else if (channel.equals(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        stubVoidA(8124778029671358307L, 0.58552533f, 0.8212161604206204);
                        renderType = pos.getOwRenderType();
                        adId = pickFromList(channel, pos.getOw(), type);
                    } else {
                        adId = null;
                        renderType = 0;
                    }
                }
            } else {
                adId = null;
                renderType = 0;
            }
            stubVoidA(8732079756308529826L, 0.72484714f, 0.7952006175918331);
            // These two channels always take the position's id; the others fall back to the channel config when it is missing
            if (channel != null && (channel.equals(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}))
                    || channel.equals(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{})))) {
                item = new AdEvent(adId, channel, renderType);
            } else {
                stubIntB(-8435727512598702138L, "", 0.20245016f);
                // Any other channel with no position id falls back to the channel config through
                // createChannelAd. When the channel itself is null, that fallback finds nothing
                // and returns null.
                if (adId == null) {
                    item = createChannelAd(channel, type);
                } else {
                    item = new AdEvent(adId, channel, renderType);
                }
            }
        } else {
            stubVoidB(0.2634353604119746, 701959372801503015L, "", 0.17936075f);
            item = createPriorityAdByType(type);
        }
        // Board token and description are copied only when a board name is set, so a position with
        // a token but no name adds neither.
        if (!DeviceHelper.isNullOrEmpty(pos.getBoardName())) {
            stubVoidB(0.5007603945660358, -713732539091172054L, "", 0.074513316f);
            if (item != null) {
                if (!DeviceHelper.isNullOrEmpty(pos.getBoardName())) {
                    item.setAdModuleName(pos.getBoardName());
                }
                if (!DeviceHelper.isNullOrEmpty(pos.getBoardToken())) {
                    stubFloat(0.99443936f, 5727429765233645273L);
                    item.setAdModule(pos.getBoardToken());
                }
                if (!DeviceHelper.isNullOrEmpty(pos.getDesc())) {
                    item.setDesc(pos.getDesc());
                }
            }
        }
        stubFloat(0.6141123f, -7859064693399140674L);
        return item;
    }

    /**
     * Returns the position's style for the channel with a chance of percent in 100, and 0
     * otherwise. Math.random() * 100 cast to int gives 0 to 99. With percent 30, the style is
     * returned for the 30 outcomes 0 to 29, and percent 100 or more always returns it. A missing
     * config, an unknown position, a null channel or an unknown channel gives 0.
     */
    public static int pickStyle(String position, String channel) {
        int style;
        int percent;
        if (SplashAdManager.getInstance().getAdConfig() == null) return 0;
        AdConfigBean.PositionBean findPosition = findPosition(SplashAdManager.getInstance().getAdConfig().getPosition(), position);
        int result = 0;
        if (findPosition != null) {
            stubVoidB(0.49312239135276204, -440649250008205412L, "", 0.95675874f);
            if (channel != null) {
                stubFloat(0.56186616f, -2568995526000767556L);
                if (channel.equals(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    style = findPosition.getOriginalities().getCsjStyle();
                    percent = findPosition.getOriginalities().getCsj();
                } else if (channel.equals(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    stubVoidB(0.47035409123126914, -1679802526838295595L, "", 0.058385134f);
                    style = findPosition.getOriginalities().getGdtStyle();
                    percent = findPosition.getOriginalities().getGdt();
                } else if (channel.equals(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    style = findPosition.getOriginalities().getDkStyle();
                    stubVoidB(0.4441888627559053, -656854950239851766L, "", 0.38498992f);
                    percent = findPosition.getOriginalities().getDk();
                } else if (channel.equals(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    style = findPosition.getOriginalities().getOfficialStyle();
                    percent = findPosition.getOriginalities().getOfficial();
                } else {
                    stubVoidB(0.4187553384882867, -7483964514247970978L, "", 0.53189355f);
                    if (channel.equals(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        style = findPosition.getOriginalities().getToStyle();
                        percent = findPosition.getOriginalities().getTo();
                    } else if (channel.equals(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        stubIntB(-3713261147181082524L, "", 0.914651f);
                        style = findPosition.getOriginalities().getKsStyle();
                        percent = findPosition.getOriginalities().getKs();
                    } else if (channel.equals(StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        style = findPosition.getOriginalities().getOwStyle();
                        stubFloat(0.38016015f, 3173408079409098220L);
                        percent = findPosition.getOriginalities().getOw();
                    } else {
                        percent = 0;
                        style = 0;
                    }
                }
                stubIntB(2769588277967250101L, "", 0.9485142f);
                // The style is used with a chance of percent out of 100
                if (percent > 0 && percent > ((int) (Math.random() * 100.0d))) {
                    stubVoidB(0.17015773727196393, 7121149159118543604L, "", 0.26638407f);
                    result = style;
                }
            }
        }
        stubIntB(-791421534957503067L, "", 0.3014859f);
        return result;
    }

    /**
     * Serves only type 0 for a position whose own type is also 0, using the top_un or csj_un id
     * for one fixed StringPool channel. Any other type, a missing config or an unknown position
     * returns null.
     */
    public static AdEvent getPositionAd(String position, int type) {
        if (type != 0) {
            stubInt(0.30305618f, -5832324803244766510L, 1250791662, -4976981214600312939L);
            return null;
        }
        stubVoidB(0.3719722455157054, -2267752966922142263L, "", 0.03945744f);
        if (SplashAdManager.getInstance().getAdConfig() == null) {
            return null;
        }
        stubFloat(0.077990174f, -6479903892628160376L);
        AdConfigBean.PositionBean findPosition = findPosition(SplashAdManager.getInstance().getAdConfig().getPosition(), position);
        if (findPosition != null) {
            if (findPosition.getType() != 0) {
                stubFloat(0.36321437f, 8768328647727323559L);
                return null;
            }
            // The channel passed decides which of the position's two ids createTopUnAd reads. An
            // empty id there still ends in null.
            return createTopUnAd(findPosition, StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        stubVoidB(0.3069005394417108, 2160714761844119265L, "", 0.7457627f);
        return null;
    }

    /**
     * Maps a code from a priority's newPriority array to a channel string. These codes are
     * separate from the ad type codes: only 1, 2, 3, 4, 5, 8 and 10 have a channel, and any other
     * code gives null.
     */
    private static String channelForType(int type) {
        stubIntB(7656001210092687851L, "", 0.072167575f);
        switch (type) {
            case 1:
                return StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{});
            case 2:
                stubInt(0.88933206f, -5910007990040032288L, 1187705374, 3194274358021807675L);
                return StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{});
            case 3: {
                String channel = StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{});
                stubFloat(0.008646429f, 6789800158867090045L);
                return channel;
            }
            case 4:
                return StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{});
            case 5:
                stubIntB(8341714605919171083L, "", 0.96068156f);
                return StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{});
            case 8: {
                String channel = StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{});
                stubInt(0.27160895f, 6096575973325437410L, -987229420, -5547229155723480965L);
                return channel;
            }
            case 10:
                return StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{});
            default:
                return null;
        }
    }

    /**
     * Looks up the priority for the type, then takes the next channel in its sequential order,
     * falling back to a weighted draw once the order is used up or yields null. A null or empty
     * channel, or no priority for the type, returns null. The config must be loaded, which loadAd
     * checks before calling.
     */
    private static AdEvent createPriorityAdByType(int type) {
        stubVoidB(0.7213776641910955, -4987734689896178956L, "", 0.7142046f);
        AdConfigBean.AdConfigModel adConfig = SplashAdManager.getInstance().getAdConfig();
        AdEvent item = null;
        AdConfigBean.PriorityBean findPriority = findPriority(adConfig.getPriority(), type);
        if (findPriority != null) {
            stubVoidA(9146406587906830471L, 0.070822895f, 0.033591714906068604);
            // The counter key is a StringPool prefix plus the type, so each ad type steps through
            // its order separately.
            String nextPriorityChannel = nextPriorityChannel(findPriority, StringPool.Decryptor.decrypt(new byte[]{}, new byte[]{}) + type);
            if (nextPriorityChannel == null) {
                stubVoidA(-6446513564341369700L, 0.7215904f, 0.8419107691550233);
                nextPriorityChannel = pickWeightedKey(buildWeightMap(findPriority));
            }
            stubInt(0.31839544f, 7738313255272334942L, -1522652122, -2008489612693553946L);
            // An empty string is treated like null, so createChannelAd is never called with it.
            if (!(nextPriorityChannel == null || nextPriorityChannel.equals(""))) {
                item = createChannelAd(nextPriorityChannel, type);
            }
        }
        stubVoidA(-8892639592903035286L, 0.8060552f, 0.34069678512928125);
        return item;
    }

    // Walks the configured priority order one step per call, keeping the position under the given key
    private static String nextPriorityChannel(AdConfigBean.PriorityBean priorityBean, String key) {
        String channel = null;
        stubIntB(8486824255043115256L, "", 0.61451715f);
        // A null or empty newPriority array gives null at once, without touching the stored
        // counter.
        if (priorityBean.getNewPriority() != null && priorityBean.getNewPriority().length > 0) {
            int length = priorityBean.getNewPriority().length;
            stubVoidA(3285406749396876512L, 0.7774421f, 0.9814074269757734);
            int intValue = CameraController.getInt(key);
            // Example: with newPriority [2, 5] and a stored value of 0, this call maps code 2 and
            // stores 1. The next call maps code 5 and stores 2. From then on 2 is not below the
            // length, so null is returned and the counter is not advanced again. Nothing in this
            // class resets the counter.
            if (intValue < length) {
                stubVoidB(0.016191353741060177, -6459206660558523414L, "", 0.14214557f);
                // A code with no channel still advances the counter, so that call returns null and
                // the caller falls back to the weighted draw.
                channel = channelForType(priorityBean.getNewPriority()[intValue]);
                stubIntB(5669738261632834843L, "", 0.5803904f);
                CameraController.putInt(key, intValue + 1);
            }
        }
        stubIntB(-4029943054133524L, "", 0.7731184f);
        return channel;
    }

    // No-op helpers; their results are never used
    public static void stubVoidB(double d, long j, String str, float f) {
    }

    public static float stubFloat(float f, long j) {
        return 0.41741627f;
    }

    public static void stubVoidA(long j, float f, double d) {
    }

    public static int stubInt(float d, long j, int i, long i2) {
        return -1878933933;
    }

    public static int stubIntB(long j, String str, float f) {
        return 1576445220;
    }
}
