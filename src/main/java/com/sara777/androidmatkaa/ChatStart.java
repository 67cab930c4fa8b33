package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import app.ui.ConversationListener;

public class ChatStart extends BaseActivity implements ConversationListener {
    public static int state;
}
