package com.dravelio.ring.user.wechatsport;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dravelio.ring.amovan.R;

/**
 * The WeChat Sport entry's screen (the settings list builds no row for it).
 */
public class WeChatSportActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.wechat_sport_title);
    }
}
