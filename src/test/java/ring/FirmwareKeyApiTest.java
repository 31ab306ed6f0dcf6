package ring;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.dravelio.ring.common.network.entity.GomoreAuthCodeEntity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.net.FirmwareKeyApi;
import app.net.GomoreApiClient;
import servers.LocalServers;

@RunWith(RobolectricTestRunner.class)
public class FirmwareKeyApiTest {

    @BeforeClass
    public static void startServers() throws Exception {
        LocalServers.start();
    }

    @AfterClass
    public static void stopServers() {
        LocalServers.stop();
    }

    @Test
    public void licenceServerRefusesTheKey() {
        GomoreAuthCodeEntity reply = GomoreApiClient.getInstance().getApi()
                .requestFirmwareKey(FirmwareKeyApi.clientIds[0], FirmwareKeyApi.clientSecrets[0], "EUID")
                .blockingFirst();
        assertNotEquals(0, reply.getStatus());
        assertNull(reply.getKey());
    }
}
