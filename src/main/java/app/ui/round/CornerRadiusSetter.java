/*
 * Contract for views whose corners can be rounded with one radius for all four or with a radius
 * per corner.
 */
package app.ui.round;

public interface CornerRadiusSetter {

    void setCornerRadius(float radius);

    void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius);

}
