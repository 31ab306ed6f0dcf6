/*
 * Obtains a firmware key for the band's Gomore feature and tracks whether the band holds one. The
 * band first reports support and a credential index, then an EUID. The EUID is sent with the
 * indexed client credentials to a web API on an IO thread, and a successful key is written to the
 * band on the main thread. The band's write result or saved-key report then either starts the
 * sleep history query or leads back to a new key request.
 */
package app.listener;

import com.crrepa.ble.conn.listener.CRPGomoreListener;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.common.network.entity.GomoreAuthCodeEntity;

import app.band.BandCommander;
import app.net.FirmwareKeyApi;
import app.net.GomoreApiClient;

import schedulers.IoScheduler;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import log.Logger;

import scheduler.MainThreadScheduler;

import util.NetworkChecker;

import prefs.ConnectionState;

public class GomoreListener implements CRPGomoreListener {
    /**
     * Counts retries after failed key writes; it is not reset in this class, so after three failed
     * retries no more are made for this instance.
     */
    private int retryCount = 0;
    private String euid;
    /**
     * Index into the client credential arrays, set by onSupportGomore; it stays 0 if that callback
     * has not arrived before onEUID.
     */
    private int authIndex = 0;

    @Override
    public void onEUID(String crpGomoreEuidInfo) {
        Logger.info("GomoreLog onEUID: " + crpGomoreEuidInfo);
        euid = crpGomoreEuidInfo;
        requestAuthCode(crpGomoreEuidInfo);
    }

    private void requestAuthCode(String euid) {
        // Without network the request is dropped silently; nothing in this class retries it later.
        if (!NetworkChecker.isNetworkAvailable(RingApplication.getAppContext())) {
            return;
        }

        // An index past the end of clientIds has no credential pair, so no request is made.
        if (FirmwareKeyApi.clientIds.length <= authIndex) {
            return;
        }
        String clientId = FirmwareKeyApi.clientIds[authIndex];
        String clientSecret = FirmwareKeyApi.clientSecrets[authIndex];

        Observable<GomoreAuthCodeEntity> observable = GomoreApiClient.getInstance()
                .getApi()
                .requestFirmwareKey(clientId, clientSecret, euid);
        observable.subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new Observer<GomoreAuthCodeEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(GomoreAuthCodeEntity entity) {
                        if (entity == null) {
                            return;
                        }

                        // Only status 0 leads to sending the key; any other status ends the
                        // attempt with no retry.
                        if (entity.getStatus() != 0) {
                            return;
                        }

                        Logger.printJson(entity);
                        String key = entity.getKey();
                        BandCommander.getInstance().sendGomoreKey(key);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onSupportGomore(boolean supportGomore, int index) {
        Logger.info("GomoreLog onSupportGomore: " + supportGomore);
        authIndex = index;
        ConnectionState.setGomoreSupported(supportGomore);
    }

    @Override
    public void onWriteKeyResult(boolean writeKeyResult) {
        Logger.info("GomoreLog onWriteKeyResult " + writeKeyResult);
        ConnectionState.setGomoreKeySaved(writeKeyResult);
        if (writeKeyResult) {
            BandCommander.getInstance().queryHistorySleepList();
        } else {
            if (retryCount < 3) {
                retryCount++;
                requestAuthCode(euid);
            }
        }
    }

    @Override
    public void onSavedKey(boolean isSavedKey) {
        Logger.info("GomoreLog onSavedKey: " + isSavedKey);

        ConnectionState.setGomoreKeySaved(isSavedKey);
        if (isSavedKey) {
            BandCommander.getInstance().queryHistorySleepList();
        } else {
            BandCommander.getInstance().queryGomoreEuid();
        }
    }
}
