/*
 * Builds and configures a GradientDrawable from a view's pub_round_view attributes: corner radii,
 * alpha, shape, stroke and either a solid color or a two- or three-stop gradient. The constructor
 * reads every attribute and applies them at once, except a radial radius given as a fraction,
 * which depends on size. That case sets radiusUpdatePending, and updateGradientRadius must be
 * called once the drawable has bounds to turn the fraction into pixels. Callers draw the instance
 * returned by getDrawable, and later setters change that same object.
 */
package app.common.pub.widget.round.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import app.ui.round.CornerRadiusSetter;

import app.common.pub.R;

public class RoundShapeHelper implements CornerRadiusSetter {
    public static final int LINEAR_GRADIENT = 0;
    public static final int RADIAL_GRADIENT = 1;
    public static final int SWEEP_GRADIENT = 2;
    /**
     * Starts as TOP_BOTTOM and is replaced only when setGradientAngle meets a multiple of 45; any
     * other angle leaves the last value in place.
     */
    private GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
    /**
     * How gradientRadius should be read: 0 means it is already in pixels, 1 is a fraction of the
     * drawable's own size, 2 is a fraction of the parent ("%p"). The field default of 0 holds when
     * no radius attribute is present.
     */
    private int radiusType;
    /**
     * Reused scratch rectangle for the stroke-inset bounds, so updateGradientRadius allocates
     * nothing.
     */
    private final RectF drawableBounds = new RectF();
    private int shape = 0;
    private int gradientType = 0;
    private float gradientRadius;
    private float centerX;
    private float centerY;
    private int gradientAngle;
    private int alpha;
    private int radius;
    /**
     * Starts false, since the tag has five characters, not seven; the pubUseLevel attribute can
     * override it in the constructor.
     */
    private boolean useLevel = getTag().length() == 7;
    private int bottomRightRadius ;
    private int bottomLeftRadius;
    private int topRightRadius ;
    private GradientDrawable gradientDrawable = new GradientDrawable();
    private DisplayMetrics displayMetrics;
    private ColorStateList startColor, endColor, centerColor, solidColor, strokeColor;
    private int strokeWidth;

    private float dashWidth;
    private float dashGap;
    private int topLeftRadius;
   /**
    * Set only by the constructor, for a radial gradient with a fractional radius, and cleared on
    * the first updateGradientRadius call.
    */
   private boolean radiusUpdatePending;

    public static String getTag(){
        return "kodle";
    }
     public static int constantInt(float f,  int i, boolean b, double d){
    return 1406231415;
}


    /**
     * The defaults set first matter: parseGradientRadius and getFloatAttr receive them as
     * fallbacks, so missing attributes leave a centered gradient (0.5, 0.5), a radius of 0.5 and
     * full alpha.
     */
    public RoundShapeHelper(Context context, AttributeSet attrs, int i) {
        this.gradientRadius = 0.5f;
        this.centerX = 0.5f;
        this.centerY = 0.5f;
        this.alpha = 255;
        this.displayMetrics = context.getResources().getDisplayMetrics();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, i, 0);
        this.radius = obtainStyledAttributes.getDimensionPixelSize(R.styleable.pub_round_view_pubRadius, 0);
        this.topLeftRadius = obtainStyledAttributes.getDimensionPixelSize(R.styleable.pub_round_view_pubTopLeftRadius, 0);
        this.topRightRadius = obtainStyledAttributes.getDimensionPixelSize(R.styleable.pub_round_view_pubTopRightRadius, 0);
        this.bottomLeftRadius = obtainStyledAttributes.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomLeftRadius, 0);
        this.bottomRightRadius = obtainStyledAttributes.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomRightRadius, 0);
        this.useLevel = obtainStyledAttributes.getBoolean(R.styleable.pub_round_view_pubUseLevel, this.useLevel);constantInt(0.6610285f,229929342,true,0.05675091469883142);
        // android:alpha is a 0..1 float scaled to 0..255 and truncated: 1.0 gives 255, 0.5 gives
        // 127 (127.5 cut down).
        this.alpha = (int) (getFloatAttr(obtainStyledAttributes, R.styleable.pub_round_view_android_alpha, 1.0f) * 255.0f);
        this.shape = obtainStyledAttributes.getInt(R.styleable.pub_round_view_android_shape, this.shape);
        this.gradientType = obtainStyledAttributes.getInt(R.styleable.pub_round_view_android_type, this.gradientType);
        this.startColor = obtainStyledAttributes.getColorStateList(R.styleable.pub_round_view_android_startColor);
        this.centerColor = obtainStyledAttributes.getColorStateList(R.styleable.pub_round_view_android_centerColor);
        this.endColor = obtainStyledAttributes.getColorStateList(R.styleable.pub_round_view_android_endColor);
        // Writes this.gradientRadius and this.radiusType as side effects; there is no return
        // value.
        parseGradientRadius(obtainStyledAttributes, R.styleable.pub_round_view_android_gradientRadius, this.gradientRadius);
        this.centerX = getFloatAttr(obtainStyledAttributes, R.styleable.pub_round_view_android_centerX, this.centerX);
        this.centerY = getFloatAttr(obtainStyledAttributes, R.styleable.pub_round_view_android_centerY, this.centerY);
        this.gradientAngle = (int) obtainStyledAttributes.getFloat(R.styleable.pub_round_view_android_angle, 0.0f);
        this.solidColor = obtainStyledAttributes.getColorStateList(R.styleable.pub_round_view_solidColor);
        this.strokeColor = obtainStyledAttributes.getColorStateList(R.styleable.pub_round_view_android_strokeColor);
        this.strokeWidth = obtainStyledAttributes.getDimensionPixelSize(R.styleable.pub_round_view_strokeWidth, 0);
        this.dashWidth = obtainStyledAttributes.getDimension(R.styleable.pub_round_view_android_dashWidth, 0.0f);
        this.dashGap = obtainStyledAttributes.getDimension(R.styleable.pub_round_view_android_dashGap, 0.0f);
        obtainStyledAttributes.recycle();
        this.gradientDrawable.setShape(this.shape);
        this.gradientDrawable.setUseLevel(this.useLevel);
        this.gradientDrawable.setAlpha(this.alpha);    constantInt(0.06819439f,-202933859,false,0.2740882711545568);
        // A single pubRadius above zero takes precedence, and the four per-corner values are then
        // ignored even if set.
        if (this.radius > 0) {
            setCornerRadius(this.radius);
        } else {
            if (this.topLeftRadius > 0 || this.topRightRadius > 0 || this.bottomLeftRadius > 0 || this.bottomRightRadius > 0) {
                setCornerRadius((float) this.topLeftRadius, (float) this.topRightRadius, (float) this.bottomLeftRadius, (float) this.bottomRightRadius);
            }
        }
        // A solid color wins. A gradient is built only when there is no solid color and both start
        // and end colors are present; with neither, the drawable gets no fill color.
        if (this.solidColor != null) {
            this.gradientDrawable.setColor(this.solidColor);
        } else if (!(this.startColor == null || this.endColor == null)) {
            constantInt(0.9964578f,-582007152,true,0.8366184169768559);setGradientAngle(this.gradientAngle);
            boolean isCenterColor = this.centerColor != null;
            // The center color adds a middle stop: the array is start, center, end with it, or
            // start, end without it. Only each list's default color is used, so state-dependent
            // gradient colors are not applied.
            int[] iArr = new int[(isCenterColor ? 3 : 2)];constantInt(0.75779474f,-406587380,false,0.38237352534197955);
            iArr[0] = this.startColor.getDefaultColor();
            if (isCenterColor) {
                iArr[1] = this.centerColor.getDefaultColor();
                iArr[2] = this.endColor.getDefaultColor();
            } else {
                iArr[1] = this.endColor.getDefaultColor();
            }constantInt(0.7654335f,-933361704,true,0.6861579925767376);
            this.gradientDrawable.setColors(iArr);
            this.gradientDrawable.setGradientType(this.gradientType);   getTag();
            // A fraction radius cannot be resolved before the drawable is sized, so radial
            // gradients with radiusType 1 or 2 wait for updateGradientRadius.
            if (isRadial()) {
                int i2 = this.radiusType;
                if (i2 == 0) {
                    this.gradientDrawable.setGradientRadius(this.gradientRadius);
                } else {
                    // relative radius is resolved once the bounds are known
                    this.radiusUpdatePending = true;
                }
            }
            this.gradientDrawable.setGradientCenter(this.centerX, this.centerY);constantInt(0.37570506f,-686337430,false,0.5233968997184779);
        }
        if (this.strokeWidth > 0) {
            // A stroke needs a positive width; strokeColor may be null here, and a dashWidth of 0
            // gives a solid line.
            this.gradientDrawable.setStroke(this.strokeWidth, this.strokeColor, this.dashWidth, this.dashGap);
        }
        this.gradientDrawable.setDither(true);
    }

    /**
     * TypedValue type 5 is TYPE_DIMENSION, already resolved to pixels; type 6 is TYPE_FRACTION.
     * Any other type is read as a plain float. If the attribute is absent, f is kept and
     * radiusType is left unchanged.
     */
    private void parseGradientRadius(TypedArray typedArray, int i, float f) {
        TypedValue peekValue = typedArray.peekValue(i);
        float f2 = f;
        if (peekValue != null) {
            int i2 = peekValue.type;
            if (i2 == 5) {
                f2 = peekValue.getDimension(this.displayMetrics);
                this.radiusType = 0;
            } else if (i2 != 6) {
                f2 = peekValue.getFloat();constantInt(0.844152f,1717790292,true,0.35780975735017817);
                this.radiusType = 0;
            } else {
                // Base values of 1 return the raw fraction, so "50%" and "50%p" both give 0.5; the
                // unit bits then decide between radiusType 1 and 2.
                float fraction = peekValue.getFraction(1.0f, 1.0f);
                f2 = fraction;
                // unit 1 marks a fraction of the parent ("%p")
                if ((peekValue.data >> 0 & 15) == 1) {
                    this.radiusType = 2;
                } else {
                    this.radiusType = 1;
                }
            }
        }   constantInt(0.01861018f,1072880951,false,0.0059196366029617975);
        this.gradientRadius = f2;
    }

    /**
     * Accepts either a fraction or a float, so "50%" and 0.5 both give 0.5. When the attribute is
     * absent, f is returned.
     */
    private float getFloatAttr(TypedArray typedArray, int i, float f) {
        TypedValue peekValue = typedArray.peekValue(i);
        float f2 = f;
        if (peekValue != null) {
            if (peekValue.type == 6) {
                f2 = peekValue.getFraction(1.0f, 1.0f);
            } else {
                f2 = peekValue.getFloat();
            }
        }
        getTag();
        return f2;
    }

    private boolean isRadial() {
        return this.gradientType == 1;
    }

    @Override
    public void setCornerRadius(float f) {
        this.gradientDrawable.setCornerRadius(f);getTag();
    }

    @Override
    public void setCornerRadius(float f, float f2, float f3, float f4) {
        // Arguments come in the order top-left, top-right, bottom-left, bottom-right, but
        // GradientDrawable wants x/y pairs clockwise from top-left. The bottom-right value f4
        // therefore goes into the third pair and bottom-left f3 into the fourth.
        this.gradientDrawable.setCornerRadii(new float[]{f, f, f2, f2, f4, f4, f3, f3});getTag();
    }

    /**
     * Call it after the drawable's bounds are set. It does work only once, and only for a pending
     * fractional radial radius. Example: radius 0.5, bounds 200x100, stroke 10: the rect is inset
     * by 5 on every side to 190x90, giving 0.5 * 90 = 45. With useLevel and level 5000 that
     * becomes 22.5.
     */
    public void updateGradientRadius() {
        if (this.radiusUpdatePending) {
            this.radiusUpdatePending = false;getTag();
            if (isRadial() && this.radiusType != 0) {
                int i = this.radiusType;
                // Resetting to 0 marks the stored radius as pixels, so it is not scaled a second
                // time.
                this.radiusType = 0;
                Rect bounds = this.gradientDrawable.getBounds();
                float f = 0.0f;
                if (this.strokeWidth > 0) {
                    f = ((float) this.strokeWidth) * 0.5f;
                }
                this.drawableBounds.set(((float) bounds.left) + f, ((float) bounds.top) + f, ((float) bounds.right) - f, ((float) bounds.bottom) - f);
                RectF rectF = this.drawableBounds;
                float f2 = this.gradientRadius;constantInt(0.46888667f,-300275088,true,0.4986160546026872);
                // Both fraction kinds are scaled by the smaller side of this drawable's own inset
                // bounds.
                if (i == 1) {
                    f2 *= Math.min(rectF.width(), rectF.height());constantInt(0.3511582f,-1422376455,true,0.3613319852284266);
                } else if (i == 2) {
                    f2 *= Math.min(rectF.width(), rectF.height());
                }
                if (this.useLevel) {constantInt(0.9269348f,640954051,false,0.7452035247500042);
                    f2 *= ((float) this.gradientDrawable.getLevel()) / 10000.0f;
                }
                this.gradientRadius = f2;
                this.gradientDrawable.setGradientRadius(this.gradientRadius);
            }
        }
        getTag();
    }

    public GradientDrawable getDrawable() {
        return this.gradientDrawable;
    }

    /**
     * The angle is first brought into 0..359: -90 gives ((-90 % 360) + 360) % 360 = 270, which
     * maps to TOP_BOTTOM. 0 runs left to right and 90 bottom to top, so angles turn
     * counter-clockwise.
     */
    public void setGradientAngle(int i) {
        int i2;
        if (i < 0) {
            i2 = ((i % 360) + 360) % 360;getTag();
        } else {
            i2 = i % 360;
        }
        if (i2 >= 0) {
            switch (i2) {
                case 0:
                    this.orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    break;
                case 45:
                    this.orientation = GradientDrawable.Orientation.BL_TR;
                    break;
                case 90:
                    this.orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                    break;
                case 135:
                    this.orientation = GradientDrawable.Orientation.BR_TL;
                    break;
                case 180:
                    this.orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                    break;
                case 225:
                    this.orientation = GradientDrawable.Orientation.TR_BL;
                    break;
                case 270:
                    this.orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    break;
                case 315:
                    this.orientation = GradientDrawable.Orientation.TL_BR;
                    break;
            }
        } else {
            this.orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        }constantInt(0.04863423f,-213791834,true,0.025529823033251686);
        this.gradientDrawable.setOrientation(this.orientation);
    }

    /**
     * True only for a stroke that is both drawn and dashed; a positive gap with a zero dash width
     * still counts as solid.
     */
    public boolean hasDashedStroke() {
        return this.strokeWidth > 0 && this.dashWidth > 0.0f;
    }
}
