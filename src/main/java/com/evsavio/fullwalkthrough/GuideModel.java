/*
 * Mutable title and text pair. The getters turn a null field into an empty string, but code that
 * reads the public fields directly, as the list adapter does, sees the raw value.
 */
package com.evsavio.fullwalkthrough;

public class GuideModel {
    public String guideTitle;
    public String guideText;

    public GuideModel(String guideTitle, String guideText) {
        this.guideTitle = guideTitle;
        this.guideText = guideText;
    }

    public String getGuideTitle() {
        return guideTitle != null ? guideTitle : "";
    }

    public void setGuideTitle(String guideTitle) {
        this.guideTitle = guideTitle;
    }

    public String getGuideText() {
        return guideText != null ? guideText : "";
    }

    public void setGuideText(String guideText) {
        this.guideText = guideText;
    }
}
