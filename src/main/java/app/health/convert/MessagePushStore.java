package app.health.convert;

import com.dravelio.ring.common.db.entity.MessagePushEntity;

/**
 * The notification-push settings in memory, kept up to date when the user saves them.
 */
public class MessagePushStore {

    private static final MessagePushStore INSTANCE = new MessagePushStore();

    private MessagePushEntity entity;

    public static MessagePushStore getInstance() {
        return INSTANCE;
    }

    public void update(MessagePushEntity entity) {
        this.entity = entity;
    }
}
