/*
 * Maps each blood-pressure reading and posts the result even when mapping yields null, but stores
 * it only when non-null.
 */
package app.listener;

import com.crrepa.ble.conn.listener.CRPBloodPressureChangeListener;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.common.db.entity.BloodPressureEntity;

import app.health.convert.BloodPressureMapper;

import log.Logger;

import dao.BloodPressureDao;

public class BloodPressureListener implements CRPBloodPressureChangeListener {

    @Override
    public void onBloodPressureChange(int sbp, int dbp) {
        Logger.warn("onBloodPressureChange i(sbp)： " + sbp + " i1(dbp): " + dbp);

        // The mapper takes diastolic first, the reverse of the callback's order.
        BloodPressureEntity bloodPressureEntity = BloodPressureMapper.toEntity(dbp, sbp);
        RingApplication.eventViewModel.bloodPressure.postValue(bloodPressureEntity);

        if (bloodPressureEntity != null) {
            new BloodPressureDao().insert(bloodPressureEntity);
        }
    }
}
