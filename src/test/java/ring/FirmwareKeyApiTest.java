/*
 * Calls three API clients against LocalServers and checks their replies: the licence server
 * refuses a firmware key, and the ticket and settings servers answer.
 */
package ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.dravelio.ring.common.network.entity.GomoreAuthCodeEntity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.net.FirmwareKeyApi;
import app.net.GomoreApiClient;
import app.net.PhactApiClient;
import app.net.PolluxApiClient;
import servers.LocalServers;

@RunWith(RobolectricTestRunner.class)
public class FirmwareKeyApiTest {

    /** The servers stay up for the test run: the API clients keep the address they were first given. */
    @BeforeClass
    public static void startServers() throws Exception {
        LocalServers.start();
    }

    @Test
    public void licenceServerRefusesTheKey() {
        // blockingFirst waits for the first reply. A non-zero status with no key is the refusal of
        // a request made with the first client id and secret.
        GomoreAuthCodeEntity reply = GomoreApiClient.getInstance().getApi()
                .requestFirmwareKey(FirmwareKeyApi.clientIds[0], FirmwareKeyApi.clientSecrets[0], "EUID")
                .blockingFirst();
        assertNotEquals(0, reply.getStatus());
        assertNull(reply.getKey());
    }

    @Test
    public void ticketAndSettingsServersAnswerTheClients() {
        // A customer-service state number of 0 and a non-null init settings reply are what these
        // clients are expected to get.
        assertEquals(0, PolluxApiClient.getInstance().getApi().getCustomerServiceState("id", "Ring")
                .blockingFirst().getState().getNum());
        assertNotNull(PhactApiClient.getInstance().getApi().getInitSettings(1, "Ring").blockingFirst());
    }
}
