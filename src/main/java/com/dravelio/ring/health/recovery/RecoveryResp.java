/*
 * RecoveryApi's Gson converter fills the private fields from the reply's JSON keys by name;
 * RecoveryManager reads the content of the first choice.
 */
package com.dravelio.ring.health.recovery;

import java.util.List;

/**
 * The AI endpoint's reply: the answers ("choices"), each with the message the model wrote.
 */
public class RecoveryResp {
    /**
     * Null when the reply has no "choices" key, so callers check for null as well as empty.
     */
    private List<Choices> choices;

    public List<Choices> getChoices() {
        return choices;
    }

    public static class Choices {
        private Message message;

        public Message getMessage() {
            return message;
        }

        @Override
        public String toString() {
            return "Choices{message=" + message + '}';
        }
    }

    public static class Message {
        private String content;

        public String getContent() {
            return content;
        }

        @Override
        public String toString() {
            return "Message{content=" + content + '}';
        }
    }
}
