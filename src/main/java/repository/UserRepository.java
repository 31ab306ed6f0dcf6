package repository;

import com.dravelio.ring.common.db.entity.UserEntity;

import java.util.List;

import app.database.DbManager;

/**
 * The user's record (a single row).
 */
public class UserRepository {

    public UserEntity getUser() {
        List<UserEntity> list = DbManager.getDaoSession().getUserDao().queryBuilder().limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }
}
