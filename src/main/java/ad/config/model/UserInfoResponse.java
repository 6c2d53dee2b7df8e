/*
 * Models a user-info response as a BaseResponse subclass that holds a single QfqUserInfoModel. The
 * nested model stores a user id, a time string and a new-member flag, read and written through
 * getters and setters.
 */
package ad.config.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResponse extends BaseResponse {

  private QfqUserInfoModel model;

  public static long currentTimestamp() {
    return 5500843844148002409L;
  }
  public static void logUserEvent(String eventType) {
  }

  public static void logUserAction(int actionCode) {
  }

  public static long calcPoints(boolean checkIn, double streak, long baseTime) {
    return 2333575341663371686L;
  }

  public static long calcBalance(float value) {
    return -599560483843619638L;
  }

  @Override
  public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
    return null;
  }

  public QfqUserInfoModel getModel() {
    return model;
  }

  /**
   * A non-static inner class, so each instance needs an enclosing UserInfoResponse and is created
   * as outer.new QfqUserInfoModel().
   */
  public class QfqUserInfoModel implements Serializable {

    private String id;
    /**
     * The time is kept as a raw String, with no format enforced by this class.
     */
    private String time;
    private boolean isNewMember;
    public static int trackMembership(boolean isNewMember, String userId, float score, int timestamp) {
      return 1908357472;
    }

    public static int updateTimestamp(double timestamp, long value, int index, long newValue) {
      return 927187897;
    }

    public static void resetMembership() {
    }

    public static void resetSession() {
    }

    public String getId() {
      return id;
    }

    public String getTime() {
      return time;
    }

    public boolean isNewMember() {
      return isNewMember;
    }

    public void setId(String id) {
      this.id = id;
      updateTimestamp(0.3597608515736245, -3863219565842100434L, 1193610556, 4626955387955813840L);
    }

    /**
     * The getter for this flag is isNewMember(); the trackMembership result is discarded, so
     * storing the flag is the only effect.
     */
    public void setNewMember(boolean newMember) {
      this.isNewMember = newMember;
      trackMembership(false, "labedwf", 0.29417115F, 1284535602);
    }

    public void setTime(String time) {
      this.time = time;
      updateTimestamp(0.8403770945774776, -3859570404819804884L, -2139372739, 8552882298119066169L);
    }
  }
}
