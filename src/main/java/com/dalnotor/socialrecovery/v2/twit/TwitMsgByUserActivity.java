package com.dalnotor.socialrecovery.v2.twit;

import com.dalnotor.socialrecovery.v2.MsgByUserActivity;

/**
 * The deleted Twitter messages of one user (MessageLoadTask mode 7, refresh kind 11).
 */
public class TwitMsgByUserActivity extends MsgByUserActivity {
    public TwitMsgByUserActivity() {
        super(7, 11);
    }
}
