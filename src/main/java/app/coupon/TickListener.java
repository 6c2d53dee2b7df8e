/*
 * Callback that receives each countdown frame's remaining time, already formatted as text.
 */
package app.coupon;

public interface TickListener {
    void onTick(String formattedTime);
}
