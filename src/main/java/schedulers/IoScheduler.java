/*
 * The RxJava scheduler for blocking work (database, files, network).
 */
package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class IoScheduler {

    public static Scheduler io() {
        return Schedulers.io();
    }

}
