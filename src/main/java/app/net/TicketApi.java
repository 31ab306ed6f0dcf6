/*
 * Retrofit GET of the customer-service state, sending the device MAC as device_id and app_name as
 * query parameters.
 */
package app.net;

import com.dravelio.ring.user.customer.model.CustomerServiceStateEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TicketApi {

    @GET("api/ticket/unread")
    Observable<CustomerServiceStateEntity> getCustomerServiceState(@Query("device_id") String mac, @Query("app_name") String appName);
}
