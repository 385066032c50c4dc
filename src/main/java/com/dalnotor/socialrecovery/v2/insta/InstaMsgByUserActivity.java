package com.dalnotor.socialrecovery.v2.insta;

import com.dalnotor.socialrecovery.v2.MsgByUserActivity;

/**
 * The deleted Instagram messages of one user (MessageLoadTask mode 5, refresh kind 9).
 */
public class InstaMsgByUserActivity extends MsgByUserActivity {
    /**
     * Mode 5 is also passed to the back button, which ignores it.
     */
    public InstaMsgByUserActivity() {
        super(5, 9);
    }
}
