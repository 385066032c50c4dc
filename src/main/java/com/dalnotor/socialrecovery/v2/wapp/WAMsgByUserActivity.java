package com.dalnotor.socialrecovery.v2.wapp;

import com.dalnotor.socialrecovery.v2.MsgByUserActivity;

/**
 * The deleted WhatsApp messages of one user (MessageLoadTask mode 8, refresh kind 12).
 */
public class WAMsgByUserActivity extends MsgByUserActivity {
    public WAMsgByUserActivity() {
        super(8, 12);
    }
}
