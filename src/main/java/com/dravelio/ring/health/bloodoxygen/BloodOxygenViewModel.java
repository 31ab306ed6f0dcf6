/*
 * Holds the single record shown by the statistics screen in LiveData. loadRecord fetches it by id,
 * or fetches the latest when given -1, and leaves the previous value untouched when nothing is
 * found.
 */
package com.dravelio.ring.health.bloodoxygen;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravelio.ring.common.db.entity.BloodOxygenEntity;

import dao.BloodOxygenDao;

public class BloodOxygenViewModel extends ViewModel {
    private final MutableLiveData<BloodOxygenEntity> record = new MutableLiveData<>();

    private void setRecord(BloodOxygenEntity entity) {
        // setValue must run on the main thread, so loadRecord, including its DAO query, has to be
        // called from there.
        record.setValue(entity);
    }

    public void loadRecord(long id) {
        BloodOxygenDao dao = new BloodOxygenDao();
        BloodOxygenEntity bloodOxygen = (id == -1) ? dao.queryLatest() : dao.queryById(id);
        // A missing record sets no value, so observers are not notified and the screen keeps its
        // initial views.
        if (bloodOxygen == null) {
            return;
        }
        setRecord(bloodOxygen);
    }

    public MutableLiveData<BloodOxygenEntity> getRecord() {
        return record;
    }
}
