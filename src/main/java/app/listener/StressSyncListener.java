/*
 * Saves live stress readings that are in range, and hands history lists to the repository. An
 * out-of-range live reading publishes an entity that carries only the time.
 */
package app.listener;

import com.crrepa.ble.conn.bean.CRPHistoryStressInfo;
import com.crrepa.ble.conn.listener.CRPStressChangeListener;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.common.db.entity.StressEntity;

import log.Logger;
import repository.StressRepository;

import java.util.Date;
import java.util.List;

public class StressSyncListener implements CRPStressChangeListener {


    @Override
    public void onStressChange(int stress) {
        Logger.log("onStressChange: " + stress);

        // Only 1 to 249 count as readings; both 0 and 250 are rejected.
        if (stress > 0 && stress < 250) {   // 新增合法压力值.
            StressEntity stressEntity = new StressEntity();
            stressEntity.setDate(new Date());
            stressEntity.setStress(stress);

            StressRepository repository = new StressRepository();
            // A reading already present is neither saved nor published again.
            if (!repository.exists(stressEntity)) {
                repository.save(stressEntity);
                RingApplication.eventViewModel.stressLiveData.postValue(stressEntity);
            }
        } else {
            // Publishes a timestamp with no stress value, so observers learn that a reading came
            // in without a usable number.
            StressEntity stressEntity = new StressEntity();
            stressEntity.setDate(new Date());
            RingApplication.eventViewModel.stressLiveData.postValue(stressEntity);
        }
    }

    @Override
    public void onHistoryStressChange(List<CRPHistoryStressInfo> list) {
        Logger.log("onHistoryStressChange: " + list.size());

        StressRepository repository = new StressRepository();
        // The whole list goes to the repository; no range check applies here.
        repository.saveHistory(list);
    }
}
