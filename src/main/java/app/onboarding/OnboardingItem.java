/*
 * One onboarding entry that shows its content in one of two forms: a lottieFileName with a
 * lottieImgFilePath, or a coverResId. The constructor chosen decides the form, and the fields of
 * the other form keep their defaults, null for strings and 0 for coverResId. desc is optional in
 * both forms.
 */
package app.onboarding;

import java.io.Serializable;

public class OnboardingItem implements Serializable {

    private int typeId;

    private String title;

    private String desc;

    private String lottieFileName;

    private int coverResId;

    private String lottieImgFilePath;

    /**
     * Leaves every field at its default; callers fill the fields through the setters.
     */
    public OnboardingItem() {
    }

    /**
     * lottie form without a description: desc stays null and coverResId stays 0.
     */
    public OnboardingItem(int typeId, String title, String lottieFileName, String lottieImgFilePath) {
        this.typeId = typeId;
        this.title = title;
        this.lottieFileName = lottieFileName;
        this.lottieImgFilePath = lottieImgFilePath;
    }

    /**
     * lottie form with a description; coverResId stays 0.
     */
    public OnboardingItem(int typeId, String title, String desc, String lottieFileName, String lottieImgFilePath) {
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.lottieFileName = lottieFileName;
        this.lottieImgFilePath = lottieImgFilePath;
    }

    /**
     * Cover form without a description: desc, lottieFileName and lottieImgFilePath stay null.
     */
    public OnboardingItem(int typeId, String title, int coverResId) {
        this.typeId = typeId;
        this.title = title;
        this.coverResId = coverResId;
    }

    /**
     * Cover form with a description; the two lottie fields stay null.
     */
    public OnboardingItem(int typeId, String title, String desc, int coverResId) {
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.coverResId = coverResId;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getCoverResId() {
        return coverResId;
    }

    public String getLottieFileName() {
        return lottieFileName;
    }

    public String getLottieImgFilePath() {
        return lottieImgFilePath;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * The setters do not clear the other form's fields, so one item can end up holding both a
     * cover and lottie values.
     */
    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
    }

    public void setLottieFileName(String lottieFileName) {
        this.lottieFileName = lottieFileName;
    }

    public void setLottieImgFilePath(String lottieImgFilePath) {
        this.lottieImgFilePath = lottieImgFilePath;
    }
}
