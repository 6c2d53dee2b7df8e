/*
 * Interface for an object that rounds a view's corners, fed layout bounds and a radius.
 */
package app.view;

/**
 * desc  : 可实现类Android5.0以下的Outline机制
 */
public interface CornerRadius {
    void onLayout(boolean changed, int left, int top, int right, int bottom);

    void setCornerRadius(float radius);
}
