/*
 * Calls the USD endpoint through the app's Retrofit client against the stub server that
 * AppTestBase starts. It checks the base currency and the INR rate that the server serves.
 */
package studio.obvetra.ApiClient;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import studio.obvetra.ApiInterface.ApiInterface;
import studio.obvetra.AppTestBase;
import studio.obvetra.Model.ResponseUSD;

public class ApiClientTest extends AppTestBase {

    @Test
    public void usdGivesTheServersInrRate() throws Exception {
        ResponseUSD usd = ApiClient.getClient().create(ApiInterface.class).USD().execute().body();
        assertEquals("USD", usd.base);
        // A zero delta demands the exact float parsed from the stub reply.
        assertEquals(83.25f, usd.rates.iNR, 0);
    }
}
