/*
 * Builds the intent that opens the customer-service page in the shared web page host, with a fixed
 * title.
 */
package com.dravelio.ring.user.customer;

import android.content.Context;
import android.content.Intent;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.user.about.WebActivity;

/**
 * The customer-service page, shown in the app's web page host.
 */
public class CustomerWebActivity extends WebActivity {

    public static Intent getCallingIntent(Context context, String url) {
        Intent intent = new Intent(context, CustomerWebActivity.class);
        // The title comes from a string resource and the url is passed unchanged, both as plain
        // extras.
        intent.putExtra("title", context.getString(R.string.customer_service_title));
        intent.putExtra("url", url);
        return intent;
    }
}
