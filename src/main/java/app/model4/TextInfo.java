/*
 * Holds three public text fields, title, subtitle and caption, with no behaviour.
 */
package app.model4;

public class TextInfo {
    public String title;
    public String subtitle;
    public String caption;
}
