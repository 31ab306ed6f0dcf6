/*
 * Holds the record shown on the statistics screen in LiveData. loadEntity queries the DAO on the
 * calling thread, fetching the latest record when the id is -1 and the matching record otherwise.
 * It publishes any record it finds. A null result publishes nothing and keeps the previous value.
 */
package com.dravelio.ring.health.bloodpressure;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravelio.ring.common.db.entity.BloodPressureEntity;

import dao.BloodPressureDao;

public class BloodPressureViewModel extends ViewModel {
    private final MutableLiveData<BloodPressureEntity> entityLiveData = new MutableLiveData<>();
    private void postEntity(BloodPressureEntity entity) {
        // setValue delivers at once to active observers and must be called on the main thread, so
        // loadEntity has the same rule.
        entityLiveData.setValue(entity);
    }
    public void loadEntity(long id) {
        BloodPressureDao bloodPressureDao = new BloodPressureDao();
        BloodPressureEntity bloodPressureEntity;
        if (id == -1) {
            bloodPressureEntity = bloodPressureDao.queryLatest();
        } else {
            bloodPressureEntity = bloodPressureDao.queryById(id);
        }
        if (bloodPressureEntity == null) {
            return;
        }
        postEntity(bloodPressureEntity);
    }
    public MutableLiveData<BloodPressureEntity> getEntityLiveData() {
        return entityLiveData;
    }
}
