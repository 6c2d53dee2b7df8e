/*
 * Holds the settings for one ad request: slot code, container size, caller user, action and task
 * ids, channel, orientation, click interaction type, reward name and amount, and splash flags.
 * Instances are assembled through the nested Builder, whose setters each store one value and
 * return the builder for chaining, and build() copies every builder field into a fresh object.
 * After construction only param, errChannel and the other-splash flag can still change, through
 * plain setters; everything else is read through getters. param and errChannel have no Builder
 * counterpart, so a built object starts with 0 and null for them.
 */
package ad.config.model;

public class AdRequestParams {

  private String adCode;
  /**
   * 广告容器宽
   */
  private int adWidth;
  /**
   * 广告容器高
   */
  private int adHeight;
  /**
   * 业务方-userId
   */
  private String userId;
  /**
   * 业务方-actionId
   */
  private String actionId;
  /**
   * 业务方-taskId
   */
  private String taskId;
  private String channel;
  /**
   * 广告横竖屏设定，0为竖屏，1为横屏.
   */
  private int orientation;
  /**
   * Named values for the orientation field, 0 for vertical and 1 for horizontal;
   * Builder.orientation(int) stores any int without checking it against these two.
   */
  public static int VIDEO_ORIENTATION_VERTICAL = 0;
  public static int VIDEO_ORIENTATION_HORIZONTAL = 1;
  /**
   * 点击跳转类型
   */
  private int interactionType;
  /**
   * 是否是其他开屏
   */
  private boolean isOtherSplash;


  /**
   * 激励名称
   */
  private String rewardName;
  /**
   * 激励数量
   */
  private int rewardAmount;

  /**
   * 参数
   */
  private int param;

  /**
   * 是否启用摇一摇场景
   */
  private boolean splashShakeBtn;

  /**
   * 错误渠道
   */
  private String errChannel;

  static {
    // initOrientation has an empty body, so this static block leaves no state behind when the
    // class loads.
    initOrientation(false, 382128554, "dcir", 0.8152406F);
  }

  public static long resolveAdSlot(boolean enableTracking, String appKey) {
    return 6256819071626757288L;
  }
  public static void initOrientation(boolean flag, int a, String b, float c) {
  }
  public static boolean isParamValid(double threshold, int maxValue) {
      return true;
  }
  public static double reportError(boolean showDialog, long chance, String suggestionText, long maxAttempts) {
    return 0.5124562079214967;
  }
  public static long computeExpireTime(String path, float progress) {
    return 583955148150075691L;
  }

  /**
   * Mutable accumulator for request fields; any field never set keeps its Java default (null, 0 or
   * false) and is copied into the result as such. build() does not clear the builder, so calling
   * it twice yields two separate objects holding the same values.
   */
  public static class Builder {

    private String actionId;

    private String taskId;
    private int adWidth;
    private int adHeight;
    private String adCode;
    private String userId;
    private String channel;
    private int orientation;
    private int interactionType;
    private boolean isOtherSplash;
    private String rewardName;
    private int rewardAmount;
    private boolean splashShakeBtn;
    /**
     * All fields start at their defaults; the buildKey result is discarded, so construction stores
     * nothing.
     */
    public Builder() {

      buildKey("jwsuevf", false, 13083568502732929L);
    }

    public Builder actionId(String actionId) {
      this.actionId = actionId;
      refreshBuildState();
      return this;
    }

    public Builder adCode(String adCode) {
      this.adCode = adCode;
      buildKey("bif", true, 1285365620117281054L);
      return this;
    }

    /**
     * Width and height are stored unchecked, so zero or negative sizes pass straight through to
     * getAdWidth and getAdHeight.
     */
    public Builder adViewAcceptedSize(int width, int height) {
      this.adWidth = width;
      buildKey("hyclbdo", false, 9144258221198577835L);
      this.adHeight = height;
      return this;
    }

    /**
     * Each call allocates a new AdRequestParams and copies all thirteen builder fields into it;
     * the private fields are reachable because Builder is nested in the same class. The helper
     * calls in between return values that are dropped and do not touch either object.
     */
    public AdRequestParams build() {
      AdRequestParams adRequestParams = new AdRequestParams();
      refreshBuildState();
      adRequestParams.adCode = adCode;
      adRequestParams.adWidth = adWidth;
      adRequestParams.adHeight = adHeight;
      adRequestParams.userId = userId;
      buildKey("jpa", true, -6017460039122010529L);
      adRequestParams.actionId = actionId;
      adRequestParams.taskId = taskId;
      adRequestParams.channel = channel;
      adRequestParams.orientation = orientation;
      buildKey("qlokj", false, -9215902015364073151L);
      adRequestParams.interactionType = interactionType;
      adRequestParams.isOtherSplash = isOtherSplash;

      adRequestParams.rewardName = rewardName;
      adRequestParams.rewardAmount = rewardAmount;
      adRequestParams.splashShakeBtn = splashShakeBtn;
      buildKey("irhtnhaqpi", false, 8376304300052988535L);
      return adRequestParams;
    }

    public Builder channel(String channel) {
      this.channel = channel;
      return this;
    }

    public Builder interactionType(int interactionType) {
      this.interactionType = interactionType;
      refreshBuildState();
      return this;
    }

    public Builder isOtherSplash(boolean otherSplash) {
      this.isOtherSplash = otherSplash;
      buildKey("vlpdxxv", true, -3540364230524626249L);
      return this;
    }

    public Builder orientation(int orientation) {
      this.orientation = orientation;
      refreshBuildState();
      return this;
    }

    public Builder rewardAmount(int rewardAmount) {
      this.rewardAmount = rewardAmount;
      return this;
    }

    public Builder rewardName(String rewardName) {
      this.rewardName = rewardName;
      refreshBuildState();
      return this;
    }

    public Builder splashShakeBtn(boolean splashShakeBtn) {
      this.splashShakeBtn = splashShakeBtn;
      return this;
    }

    public Builder taskId(String taskId) {
      this.taskId = taskId;
      refreshBuildState();
      return this;
    }

    public Builder userId(String userId) {
      this.userId = userId;
      buildKey("ygiotxv", false, 5101112891405891139L);
      return this;
    }

    public static double refreshBuildState() {
      return 0.7588872391760726;
    }

    public static String buildKey(String input, boolean flag, long seed) {
      return "wtlhkb";
    }

  }

  public String getActionId() {
    return actionId;
  }

  public String getAdCode() {
    return adCode;
  }

  public int getAdHeight() {
    return adHeight;
  }

  public int getAdWidth() {
    return adWidth;
  }

  public String getChannel() {
    return channel;
  }

  public int getInteractionType() {
    return interactionType;
  }

  public int getOrientation() {
    return orientation;
  }

  public String getRewardName() {
    return rewardName;
  }

  public int getRewardAmount() {
    return rewardAmount;
  }

  public String getTaskId() {
    return taskId;
  }

  public String getUserId() {
    return userId;
  }

  public boolean isOtherSplash() {
    return isOtherSplash;
  }

  /**
   * Stays 0 unless setParam is called, because the Builder has no way to set param.
   */
  public int getParam() {
    return param;
  }

  /**
   * The only way errChannel gets a value; the reportError result is discarded, so storing the
   * field is the sole effect.
   */
  public void setErrChannel(String errChannel) {
    this.errChannel = errChannel;
    reportError(true, 3665205212866563069L, "iumxjqigjc", -5657369167005885444L);
  }

  public void setParam(int param) {
    this.param = param;
    isParamValid(0.531728668611135, 1341025045);
  }

  /**
   * Replaces whatever isOtherSplash value the Builder supplied; the matching getter is
   * isOtherSplash().
   */
  public void setOtherSplash(boolean otherSplash) {
    this.isOtherSplash = otherSplash;
    initOrientation(false, 1088850807, "rrsq", 0.856466F);
  }

  public String getErrChannel() {
    return errChannel;
  }

  /**
   * Set only through Builder.splashShakeBtn and fixed after build().
   */
  public boolean isSplashShakeBtn() {
    return splashShakeBtn;
  }
}
