/*
 * Draws an external OES texture as a full-screen quad using a GLES 2.0 program that the
 * constructor builds once. The program pairs a shared vertex shader with one of two fragment
 * shaders chosen by isRgb: a pass-through, or a grayscale-to-color ramp. The constructor packs the
 * static coordinate and index arrays into direct native-order buffers and looks up the attribute
 * locations. Each drawTexture call reuses that state: it binds the texture to unit 0, points the
 * attributes at the buffers and draws the indices as a triangle fan. Both methods make GL calls,
 * so they need a current GL context on the calling thread, and the constructor must complete
 * before any draw.
 */
package app.filter;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Holds a GL program and client-side buffers, so the handles are meaningful only in the context
 * that was current when the object was built.
 */
public class OesTextureRenderer {
    /**
     * Four clip-space corners in the order top-left, bottom-left, bottom-right, top-right, two
     * floats each; drawn as a fan with indices 0,1,2 and 0,2,3 they cover the whole viewport, and
     * both triangles wind counterclockwise.
     */
    private static final float[] VERTEX_COORDS = { -1.0F, 1.0F, -1.0F, -1.0F, 1.0F, -1.0F, 1.0F, 1.0F};
    /**
     * Texture coordinates are paired by index with VERTEX_COORDS: top-left gets (0,1), bottom-left
     * (1,1), bottom-right (1,0) and top-right (0,0), so s runs down the screen's vertical axis and
     * t runs along the horizontal axis reversed.
     */
    private static final float[] TEXTURE_COORDS = {0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F};
    /**
     * Same as TEXTURE_COORDS with each s replaced by 1 - s, so the first pair (0,1) becomes (1,1);
     * under the mapping above, this reverses the image along the screen's vertical axis.
     */
    private static final float[] MIRRORED_TEXTURE_COORDS = {1.0F, 1.0F, 0.0F, 1.0F, 0.0F, 0.0F, 1.0F, 0.0F};
    /**
     * Byte indices for glDrawElements with GL_UNSIGNED_BYTE; four entries make a fan of two
     * triangles, and DRAW_ORDER.length also serves as the index count.
     */
    private static final byte[] DRAW_ORDER = {0, 1, 2, 3};

    /**
     * 顶点着色器
     */
    private final String VERTEX_SHADER = "attribute vec4 vPosition;"
            + "attribute vec2 inputTextureCoordinate;"
            + "varying vec2 textureCoordinate;"
            + "void main()"
            + "{"
            + "gl_Position = vPosition;"
            + "textureCoordinate = inputTextureCoordinate;"
            + "}";

    /**
     * 常见的片段着色器效果
     */
    private final String PASSTHROUGH_FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;"
            + "varying vec2 textureCoordinate;\n"
            + "uniform samplerExternalOES s_texture;\n"
            + "void main() {  gl_FragColor = texture2D( s_texture, textureCoordinate );\n"
            + "}";

    /**
     * Replaces each pixel with a weighted sum of its channels; the weights add up to 1.0, so white
     * stays 1.0 and pure red gives 0.2126. Alpha is forced to 1.0.
     */
    private final String GRAYSCALE_FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;"
            + "varying vec2 textureCoordinate;\n"
            + "uniform samplerExternalOES s_texture;\n"
            + "void main() {"
            + "  gl_FragColor = texture2D(s_texture, textureCoordinate);\n"
            + "  float average = 0.2126 * gl_FragColor.r + 0.7152 * gl_FragColor.g + 0.0722 * gl_FragColor.b;\n"
            + "  gl_FragColor = vec4(average, average, average, 1.0);\n"
            + "}";

    /**
     * Adds 0.3 to red and green and leaves blue and alpha as sampled; writes to a normalized color
     * buffer clamp at 1.0, so a channel already at 0.8 saturates.
     */
    private final String WARM_FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;"
            + "varying vec2 textureCoordinate;\n"
            + "uniform samplerExternalOES s_texture;\n"
            + "void main() {"
            + "   vec4 mask = texture2D(s_texture, textureCoordinate);\n"
            + "   gl_FragColor = mask + vec4(0.3,0.3,0.0,0.0);"
            + "}";

    /**
     * Same form as the warm shader, but adds 0.3 to blue only.
     */
    private final String COOL_FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;"
            + "varying vec2 textureCoordinate;\n"
            + "uniform samplerExternalOES s_texture;\n"
            + "void main() {"
            + "vec4 mask = texture2D(s_texture, textureCoordinate);\n"
            + "    gl_FragColor = mask + vec4(0.0,0.0,0.3,0.0);"
            + "}";

    /**
     * Samples at 1 - t, so under the quad mapping above the picture is reversed along the screen's
     * horizontal axis; the fragment at (0.2, 0.3) reads the texel at (0.2, 0.7).
     */
    private final String FLIP_FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;"
            + "varying vec2 textureCoordinate;\n"
            + "uniform samplerExternalOES s_texture;\n"
            + "void main() {"
            + "   vec4 color = texture2D(s_texture, vec2(textureCoordinate.x, 1.0 - textureCoordinate.y));"
            + "   gl_FragColor = color;"
            + "}";

    /**
     * Subtracts the whole sample from 1.0, keeps the first three components through vec3 and sets
     * alpha to 1.0, so (0.2, 0.5, 1.0) becomes (0.8, 0.5, 0.0).
     */
    private final String INVERT_FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;"
            + "varying vec2 textureCoordinate;\n"
            + "uniform samplerExternalOES s_texture;\n"
            + "void main() {"
            + "   gl_FragColor = vec4(vec3(1.0 - texture2D(s_texture, textureCoordinate)), 1.0);"
            + "}";

    /**
     * colormap 着色器: COOL、HOT、JET
     */
    private final String COOL_COLORMAP_FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;"
            + "varying vec2 textureCoordinate;\n"
            + "uniform samplerExternalOES s_texture;\n"
            + "void main()\n"
            + "{\n"
            + "    // 使用COLORMAP_COOL预设的颜色映射表\n"
            + "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n"
            + "    vec4 c1 = vec4(0.0, 0.5, 1.0, 1.0);\n"
            + "    vec4 c2 = vec4(0.5, 1.0, 1.0, 1.0);\n"
            + "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n"
            + "    vec4 c4 = vec4(1.0, 1.0, 0.5, 1.0);\n"
            + "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n"
            + "    vec4 c6 = vec4(0.5, 0.0, 0.0, 1.0);\n"
            + "    vec4 c7 = vec4(0.0, 0.0, 0.0, 1.0);\n"
            + "    // 读取纹理颜色值\n"
            + "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n"
            + "    // 计算灰度值\n"
            + "    float gray = dot(texColor.rgb, vec3(0.2126, 0.7152, 0.0722));\n"
            + "    // 根据灰度值进行颜色映射\n"
            + "    vec4 color;\n"
            + "    if (gray < 0.125) {\n"
            + "        color = mix(c0, c1, gray * 8.0);\n"
            + "    } else if (gray < 0.25) {\n"
            + "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n"
            + "    } else if (gray < 0.375) {\n"
            + "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n"
            + "    } else if (gray < 0.5) {\n"
            + "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n"
            + "    } else if (gray < 0.625) {\n"
            + "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n"
            + "    } else if (gray < 0.75) {\n"
            + "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n"
            + "    } else if (gray < 0.875) {\n"
            + "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n"
            + "    } else {\n"
            + "        color = c7;\n"
            + "    }\n"
            + "    // 输出颜色值\n"
            + "    gl_FragColor = color;\n"
            + "}";
    /**
     * Splits the gray range into steps of 0.25; within each step, mix blends two stops using a
     * factor scaled by 4 back into 0..1. Gray 0.6 falls in the third step with factor (0.6 - 0.5)
     * * 4 = 0.4, giving (1.0, 1.0, 0.4, 1.0); gray of 0.75 and above stays at c3.
     */
    private final String HOT_COLORMAP_FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;"
            + "varying vec2 textureCoordinate;\n"
            + "uniform samplerExternalOES s_texture;\n"
            + "void main()\n"
            + "{\n"
            + "    // 使用COLORMAP_HOT预设的颜色映射表\n"
            + "    vec4 c0 = vec4(0.0416, 0.0, 0.0, 1.0);\n"
            + "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n"
            + "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n"
            + "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n"
            + "    // 读取纹理颜色值\n"
            + "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n"
            + "    // 计算灰度值\n"
            + "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n"
            + "    // 根据灰度值进行颜色映射\n"
            + "    vec4 color;\n"
            + "    if (gray < 0.25) {\n"
            + "        color = mix(c0, c1, gray * 4.0);\n"
            + "    } else if (gray < 0.5) {\n"
            + "        color = mix(c1, c2, (gray - 0.25) * 4.0);\n"
            + "    } else if (gray < 0.75) {\n"
            + "        color = mix(c2, c3, (gray - 0.5) * 4.0);\n"
            + "    } else {\n"
            + "        color = c3;\n"
            + "    }\n"
            + "    // 输出颜色值\n"
            + "    gl_FragColor = color;\n"
            + "}";

    /**
     * Uses steps of 0.1 scaled by 10, so the ramp through c0..c6 ends at gray 0.6 and anything
     * brighter is c6. Because c3 and c6 are both white, the ramp reaches white, moves on to blue
     * and cyan, then returns to white.
     */
    private final String HOT_RGB_COLORMAP_FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;"
            + "uniform samplerExternalOES s_texture;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main()\n"
            + "{\n"
            + "    // 使用COLORMAP_HOT预设的颜色映射表rgb\n"
            + "    vec4 c0 = vec4(0.0, 0.0, 0.0, 1.0);\n"
            + "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n"
            + "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n"
            + "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n"
            + "    vec4 c4 = vec4(0.0, 0.0, 1.0, 1.0);\n"
            + "    vec4 c5 = vec4(0.0, 1.0, 1.0, 1.0);\n"
            + "    vec4 c6 = vec4(1.0, 1.0, 1.0, 1.0);\n"
            + "    // 读取纹理颜色值\n"
            + "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n"
            + "    // 计算灰度值\n"
            + "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n"
            + "    // 根据灰度值进行颜色映射\n"
            + "    vec4 color;\n"
            + "    if (gray < 0.1) {\n"
            + "        color = mix(c0, c1, gray * 10.0);\n"
            + "    } else if (gray < 0.2) {\n"
            + "        color = mix(c1, c2, (gray - 0.1) * 10.0);\n"
            + "    } else if (gray < 0.3) {\n"
            + "        color = mix(c2, c3, (gray - 0.2) * 10.0);\n"
            + "    } else if (gray < 0.4) {\n"
            + "        color = mix(c3, c4, (gray - 0.3) * 10.0);\n"
            + "    } else if (gray < 0.5) {\n"
            + "        color = mix(c4, c5, (gray - 0.4) * 10.0);\n"
            + "    } else if (gray < 0.6) {\n"
            + "        color = mix(c5, c6, (gray - 0.5) * 10.0);\n"
            + "    } else {\n"
            + "        color = c6;\n"
            + "    }\n"
            + "    // 输出颜色值\n"
            + "    gl_FragColor = color;\n"
            + "}";

    /**
     * Eight steps of 0.125 over nine stops; unlike the other ramps, the last step also blends, so
     * gray 1.0 gives factor (1.0 - 0.875) * 8 = 1.0 and lands exactly on c8.
     */
    private final String JET_COLORMAP_FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;"
            + "uniform samplerExternalOES s_texture;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main()\n"
            + "{\n"
            + "    // 使用COLORMAP_JET预设的颜色映射表RGBA\n"
            + "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n"
            + "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n"
            + "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n"
            + "    vec4 c3 = vec4(0.0, 1.0, 1.0, 1.0);\n"
            + "    vec4 c4 = vec4(0.5, 1.0, 0.5, 1.0);\n"
            + "    vec4 c5 = vec4(1.0, 1.0, 0.0, 1.0);\n"
            + "    vec4 c6 = vec4(1.0, 0.5, 0.0, 1.0);\n"
            + "    vec4 c7 = vec4(1.0, 0.0, 0.0, 1.0);\n"
            + "    vec4 c8 = vec4(0.5, 0.0, 0.0, 1.0);\n"
            + "    // 读取纹理颜色值\n"
            + "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n"
            + "    // 计算灰度值\n"
            + "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n"
            + "    // 根据灰度值进行颜色映射\n"
            + "    vec4 color;\n"
            + "    if (gray < 0.125) {\n"
            + "        color = mix(c0, c1, gray * 8.0);\n"
            + "    } else if (gray < 0.25) {\n"
            + "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n"
            + "    } else if (gray < 0.375) {\n"
            + "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n"
            + "    } else if (gray < 0.5) {\n"
            + "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n"
            + "    } else if (gray < 0.625) {\n"
            + "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n"
            + "    } else if (gray < 0.75) {\n"
            + "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n"
            + "    } else if (gray < 0.875) {\n"
            + "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n"
            + "    } else {\n"
            + "        color = mix(c7, c8, (gray - 0.875) * 8.0);\n"
            + "    }\n"
            + "    // 输出颜色值\n"
            + "    gl_FragColor = color;\n"
            + "}";

    /** 热力图效果着色器 */
    private final String HEAT_FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "uniform samplerExternalOES s_texture;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main() {\n"
            + "    vec4 color = texture2D(s_texture, textureCoordinate);\n"
            + "    float value = color.r;\n"
            + "    vec3 heatColor = vec3(1.0,1.0-value,0.0);\n"
            + "    gl_FragColor = vec4(heatColor,1.0);"
            + "}";

    /**
     * lut颜色最终效果
     */
    private final String RGBA_COLORMAP_FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;"
            + "uniform samplerExternalOES s_texture;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main()\n"
            + "{\n"
            + "    //对应RGBA的值\n"
            + "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n"
            + "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n"
            + "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n"
            + "    vec4 c3 = vec4(0.5, 1.0, 0.5, 1.0);\n"
            + "    vec4 c4 = vec4(1.0, 1.0, 0.0, 1.0);\n"
            + "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n"
            + "    vec4 c6 = vec4(1.0, 0.0, 0.0, 1.0);\n"
            + "    vec4 c7 = vec4(0.5, 0.0, 0.0, 1.0);\n"
            + "    // 读取纹理颜色值\n"
            + "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n"
            + "    // 计算灰度值\n"
            + "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n"
            + "    // 根据灰度值进行颜色映射\n"
            + "    vec4 color;\n"
            + "    if (gray < 0.125) {\n"
            + "        color = mix(c0, c1, gray * 8.0);\n"
            + "    } else if (gray < 0.25) {\n"
            + "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n"
            + "    } else if (gray < 0.375) {\n"
            + "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n"
            + "    } else if (gray < 0.5) {\n"
            + "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n"
            + "    } else if (gray < 0.625) {\n"
            + "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n"
            + "    } else if (gray < 0.75) {\n"
            + "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n"
            + "    } else if (gray < 0.875) {\n"
            + "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n"
            + "    } else {\n"
            + "        color = c7;\n"
            + "    }\n"
            + "    // 输出颜色值\n"
            + "    gl_FragColor = color;\n"
            + "}";


    /**
     * Components per vertex for both attribute arrays, since every coordinate array holds x,y or
     * s,t pairs.
     */
    private final int COORDS_PER_VERTEX = 2;
    /**
     * Bytes between consecutive vertices: two floats of 4 bytes each, so the arrays are tightly
     * packed; this must change together with COORDS_PER_VERTEX.
     */
    private final int VERTEX_STRIDE = 8;

    /**
     * These direct buffers are passed to GL as client-side arrays and read at draw time, so they
     * must stay reachable and keep position 0 for the life of the object.
     */
    private FloatBuffer vertexBuffer;
    private FloatBuffer textureBuffer;
    private FloatBuffer mirroredTextureBuffer;
    /**
     * Index buffer read as unsigned bytes, so its byte order has no effect on the values GL sees.
     */
    private ByteBuffer drawListBuffer;
    /**
     * Linked in the constructor and fixed for the object's life, so using a different fragment
     * shader means building a new renderer.
     */
    private int programHandle;
    /**
     * Attribute locations are looked up once; glGetAttribLocation yields -1 for a name the linked
     * program does not contain.
     */
    private int positionHandle;
    private int textureCoordHandle;

    /**
     * isRgb chooses the fragment shader: true selects the gray-to-color ramp and false the
     * pass-through. Must run on a thread with a current GL context, because it builds the program
     * and queries attribute locations.
     */
    public OesTextureRenderer(boolean isRgb) {
        // Each coordinate array is copied into a direct buffer of length * 4 bytes in native byte
        // order, the layout GL expects for client-side float arrays.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(VERTEX_COORDS.length * 4);
        byteBuffer.order(ByteOrder.nativeOrder());
        vertexBuffer = byteBuffer.asFloatBuffer();
        // put moves the position to the end of the data; the reset to 0 on the next line makes GL
        // read from the first element instead of past the data.
        vertexBuffer.put(VERTEX_COORDS);
        ((Buffer) vertexBuffer).position(0);

        byteBuffer = ByteBuffer.allocateDirect(TEXTURE_COORDS.length * 4);
        byteBuffer.order(ByteOrder.nativeOrder());
        textureBuffer = byteBuffer.asFloatBuffer();
        textureBuffer.put(TEXTURE_COORDS);
        ((Buffer) textureBuffer).position(0);

        byteBuffer = ByteBuffer.allocateDirect(MIRRORED_TEXTURE_COORDS.length * 4);
        byteBuffer.order(ByteOrder.nativeOrder());
        mirroredTextureBuffer = byteBuffer.asFloatBuffer();
        mirroredTextureBuffer.put(MIRRORED_TEXTURE_COORDS);
        ((Buffer) mirroredTextureBuffer).position(0);

        // Indices are single bytes, so the allocation is DRAW_ORDER.length bytes with no
        // multiplier.
        byteBuffer = ByteBuffer.allocateDirect(DRAW_ORDER.length);
        byteBuffer.order(ByteOrder.nativeOrder());
        drawListBuffer = byteBuffer;
        drawListBuffer.put(DRAW_ORDER);
        ((Buffer) drawListBuffer).position(0);

        // Both branches use the same vertex shader, so the attribute names queried below are
        // declared in either program.
        if (isRgb) {
            // Gray weights in this shader sum to 1.0. Gray 0.3 falls in the step starting at 0.25
            // with factor (0.3 - 0.25) * 8 = 0.4, giving mix(c2, c3, 0.4) = (0.2, 0.7, 0.8, 1.0);
            // gray of 0.875 or above stays at c7.
            programHandle = ShaderLoader.createProgram(VERTEX_SHADER, RGBA_COLORMAP_FRAGMENT_SHADER);
        } else {
            // 项目实际应用shader
            programHandle = ShaderLoader.createProgram(VERTEX_SHADER, PASSTHROUGH_FRAGMENT_SHADER);
        }

        // These names must match the attribute declarations in VERTEX_SHADER; otherwise the stored
        // location is -1 and every later draw passes -1 to GL.
        positionHandle = GLES20.glGetAttribLocation(programHandle, "vPosition");
        textureCoordHandle = GLES20.glGetAttribLocation(programHandle, "inputTextureCoordinate");
    }

    /**
     * 将 OES 纹理渲染到当前绘制目标
     *
     * @param rgbTexId      OES 纹理id
     * @param isPreviewFlip 是否水平镜像
     */
    public void drawTexture(int rgbTexId, boolean isPreviewFlip) {
        // The program, texture binding and attribute pointers are all set on every call, so the
        // draw does not depend on what earlier GL code in the context left bound.
        GLES20.glUseProgram(programHandle);
        // The quad's triangles wind counterclockwise, which is the front face under the default
        // glFrontFace setting, so they survive back-face culling; reversing the order of
        // VERTEX_COORDS would make the quad disappear.
        GLES20.glEnable(GLES20.GL_CULL_FACE);

        // Bind the texture to process.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // External OES textures bind to GL_TEXTURE_EXTERNAL_OES rather than GL_TEXTURE_2D. The
        // s_texture sampler uniform is never set here, so it keeps its initial value 0 and samples
        // this unit-0 binding.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, rgbTexId);

        // Set up the vertex positions and texture coordinates.
        GLES20.glEnableVertexAttribArray(positionHandle);
        // GL reads two floats per vertex from vertexBuffer starting at its current position, which
        // is why the constructor leaves the position at 0.
        GLES20.glVertexAttribPointer(positionHandle, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false, VERTEX_STRIDE, vertexBuffer);

        GLES20.glEnableVertexAttribArray(textureCoordHandle);
        // Only the coordinate set changes; the program and positions stay the same, so mirroring
        // costs just a different pointer.
        if (isPreviewFlip) {
            GLES20.glVertexAttribPointer(textureCoordHandle, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false, VERTEX_STRIDE, mirroredTextureBuffer);
        } else {
            GLES20.glVertexAttribPointer(textureCoordHandle, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false, VERTEX_STRIDE, textureBuffer);
        }

        // Draw the textured quad
        GLES20.glDrawElements(GLES20.GL_TRIANGLE_FAN, DRAW_ORDER.length, GLES20.GL_UNSIGNED_BYTE, drawListBuffer);

        // Clean up
        GLES20.glDisableVertexAttribArray(positionHandle);
        // The texture-coordinate array is disabled along with the position array, so later draws
        // in this context with other programs do not read these client-side buffers.
        GLES20.glDisableVertexAttribArray(textureCoordHandle);
    }

}
