package app.dao;

import com.dravelio.ring.common.db.entity.MessagePushEntity;

import java.util.List;

import app.database.DbManager;

/**
 * Which apps' notifications are pushed to the ring (a single row).
 */
public class MessagePushRepository {

    public MessagePushEntity query() {
        List<MessagePushEntity> list = DbManager.getDaoSession().getMessagePushDao().queryBuilder().limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    /** Replaces the stored row with the given one. */
    public void save(MessagePushEntity entity) {
        MessagePushEntity stored = query();
        if (stored != null) {
            entity.setId(stored.getId());
        }
        DbManager.getDaoSession().getMessagePushDao().insertOrReplace(entity);
    }
}
