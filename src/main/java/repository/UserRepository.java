/*
 * Returns the first stored user row. When the table is empty, it builds a UserEntity from the
 * gender and birthday settings instead.
 */
package repository;

import com.dravelio.ring.common.db.entity.UserEntity;

import java.util.Calendar;
import java.util.List;

import app.database.DbManager;
import settings.BirthdayPrefs;
import settings.GenderConfig;

/**
 * The user: the stored record, else the one the profile settings give.
 */
public class UserRepository {

    public UserEntity getUser() {
        List<UserEntity> list = DbManager.getDaoSession().getUserDao().queryBuilder().limit(1).list();
        if (!list.isEmpty()) {
            return list.get(0);
        }
        // The fallback is never inserted. Each call on an empty table builds a new object, and
        // changes to it are not saved.
        UserEntity user = new UserEntity();
        user.setGender(GenderConfig.getGender());
        Calendar birthday = Calendar.getInstance();
        birthday.setTime(BirthdayPrefs.getBirthday());
        // Only the birthday's year is kept. With no stored birthday, BirthdayPrefs gives 1 January
        // 1990, so birthYear is 1990.
        user.setBirthYear(birthday.get(Calendar.YEAR));
        return user;
    }
}
