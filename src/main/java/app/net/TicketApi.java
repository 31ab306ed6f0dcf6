package app.net;

import com.dravelio.ring.user.customer.model.CustomerServiceStateEntity;

import io.reactivex.k_2;

import q9.t_2;

public interface TicketApi {

    /**
     * Relative path, resolved under the base URL's root segment.
     */
    @q9.f_2("api/ticket/unread")
    k_2<CustomerServiceStateEntity> getUnreadState(@t_2("device_id") String mac, @t_2("app_name") String appName);
}
