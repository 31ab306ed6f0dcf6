package com.dravelio.ring.health.Insights;

/**
 * The JSON the AI endpoint is asked to write for an insight: a title and a suggestion.
 */
public class InsightResp {
    private String title;
    private String suggest;

    public String getTitle() {
        return title;
    }

    public String getSuggest() {
        return suggest;
    }
}
