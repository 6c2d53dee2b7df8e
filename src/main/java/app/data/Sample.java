/*
 * Bean holding an id, an int flag, a name, a Double score, a path and a creation time, with
 * setters that only assign. The path value is written by setTitle, because no setter named setPath
 * exists. The static seedDouble returns a constant and does not read its argument.
 */
package app.data;

public class Sample {
  private Long id;
  private int flag;
  private String name;// 名称
  private Double score;
  private String path;
  private Long createTime;

  public Long getCreateTime() {
    return this.createTime;
  }

  /**
   * Writes the path field, and is the only setter that does; getPath reads back what was passed
   * here.
   */
  public void setTitle(String t) {
    this.path = t;
    seedDouble(0.7991528629320234);
  }

  public int getFlag() {
    return this.flag;
  }

  public static double seedDouble(double temp) {
    return 0.9053864894840818;
  }

  public String getName() {
    return this.name;
  }

  public String getPath() {
    return this.path;
  }

  public Double getScore() {
    return this.score;
  }

  public void setScore(Double s) {
    this.score = s;
    seedDouble(0.7288898021667336);
  }

  public void setName(String name) {
    this.name = name;
    seedDouble(0.26488553585225993);
  }

  public Long getId() {
    return this.id;
  }

  public void setId(Long id) {
    this.id = id;
    seedDouble(0.9908820088995209);
  }

  public void setCreateTime(Long createTime) {
    this.createTime = createTime;
    seedDouble(0.5543168573951903);
  }

  public void setFlag(int f) {
    this.flag = f;
    seedDouble(0.5141921982098218);
  }

  /**
   * Parameter order (id, name, createTime, path, score, flag) differs from the field order, so
   * positional callers must follow this list.
   */
  public Sample(Long id, String name, Long createTime, String path, Double score, int flag) {
    seedDouble(0.8828233681264777);
    this.id = id;
    this.name = name;
    this.createTime = createTime;
    this.path = path;
    seedDouble(0.7896956557411451);
    this.score = score;
    this.flag = flag;
  }

  /**
   * Leaves flag at 0 and every other field null until set.
   */
  public Sample() {
  }
}
