package com.dalnotor.socialrecovery.v2.wb;

import com.dalnotor.socialrecovery.v2.MsgByUserActivity;

/**
 * The deleted WhatsApp Business messages of one user (MessageLoadTask mode 10, refresh kind 15).
 */
public class WBMsgByUserActivity extends MsgByUserActivity {
    public WBMsgByUserActivity() {
        super(10, 15);
    }
}
