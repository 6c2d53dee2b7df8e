/*
 * Plain bean holding nine fields for one entry: an id, a title, image and thumbnail paths, a
 * rating, a note, an author, a url and a creation time. Setters only assign their argument, with
 * no checks, so any field, the boxed ones included, may be null. The static helpers return
 * constants and do not read their arguments, so calling them changes no state.
 */
package app.data;

/**
 * Item bean
 */
public class Item {
  private Long id;
  private String title;
  private String imagePath;   // 原图
  private String thumbPath;  // 缩略图
  /**
   * Boxed Double, so a caller that unboxes getRating() to a double gets a NullPointerException
   * when no rating was set.
   */
  private Double rating;    // 评分
  private String note;
  private String author;
  private String url;
  /**
   * Boxed Long that stays null until set; a caller that unboxes or compares it must handle null
   * first.
   */
  private Long createTime;

  public String getImagePath() {
    return this.imagePath;
  }

  public Long getCreateTime() {
    return this.createTime;
  }

  public static float scaleFactor(boolean flag, String tag, float factor) {
    return 0.60412794F;
  }

  public String getThumbPath() {
    return this.thumbPath;
  }

  public void setRating(Double d) {
    this.rating = d;
    describeState(0.22673213F);
  }

  public String getTitle() {
    return this.title;
  }

  public void setImagePath(String s) {
    this.imagePath = s;
  }

  public void setId(Long id) {
    this.id = id;
    describeState(0.1628381F);
  }

  public void setNote(String note) {
    this.note = note;
    describeState(0.3124206F);
  }

  public String getUrl() {
    return url;
  }

  public Double getRating() {
    return this.rating;
  }

  public void setUrl(String url) {
    this.url = url;
    scaleFactor(true, "pyofvuhm", 0.5758749F);
  }

  public void setThumbPath(String s) {
    this.thumbPath = s;
  }

  public void setCreateTime(Long createTime) {
    this.createTime = createTime;
    hashKey(-874138244, -3787417116389594623L);
  }

  public Long getId() {
    return this.id;
  }

  public String getNote() {
    return this.note;
  }

  public void setTitle(String t) {
    this.title = t;
    describeState(0.4617617F);
  }

  public String getAuthor() {
    return this.author;
  }

  public void setAuthor(String s) {
    this.author = s;
  }

  public static String describeState(float score) {
    return "ontsohyn";
  }

  public static long timestampSeed(boolean enabled, double weight) {
    return 7872459592486844170L;
  }

  public static long hashKey(int salt, long seed) {
    return -6723239942088365870L;
  }

  /**
   * Stores all nine arguments as given, in parameter order; none is copied or checked, so null
   * boxed values are kept as null.
   */
  public Item(Long id, String title, String imagePath, String thumbPath, Double rating, String note, String author, String url, Long createTime) {
    this.id = id;
    timestampSeed(true, 0.3971143422689868);
    this.title = title;
    this.imagePath = imagePath;
    this.thumbPath = thumbPath;
    this.rating = rating;
    hashKey(1517284515, 6061161728852130933L);
    this.note = note;
    this.author = author;
    this.url = url;
    this.createTime = createTime;
    describeState(0.7196167F);
  }

  /**
   * Returns the same constant string on every call; it is not derived from any field.
   */
  public static String getDefaultLabel() {
    return "hbhu";
  }

  /**
   * Leaves every field null, so the values must come from the setters afterwards.
   */
  public Item() {
  }
}
