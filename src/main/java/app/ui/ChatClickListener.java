/*
 * Decides what the bottom bar's chat button opens, using the "whatsapp_enable" and "chat_enable"
 * string flags in the "appkeys" preferences, where only "1" counts as on. With only chat on, it
 * goes straight to in-app chat. With both on, it shows a card that offers live chat or a WhatsApp
 * link. With chat off, it opens the link. In-app chat needs BottomBar.hasPermissions to pass, or
 * else it asks for bottomBar.permissions with request code 123. Admins (is_admin 1) get the chat
 * list instead of a single chat screen.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.keshav.R;
import com.sara777.androidmatkaa.BottomBar;
import com.sara777.androidmatkaa.ChatList;
import com.sara777.androidmatkaa.ChatScreen;
import androidx.core.app.ActivityCompat;

/** Handles the chat button in the bottom bar (checks permissions, shows the support dialog). */
public final class ChatClickListener implements View.OnClickListener {
    public final BottomBar bar;
    public final Context context;

    public ChatClickListener(BottomBar bottomBar, Context context) {
        this.bar = bottomBar;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        BottomBar bottomBar = this.bar;
        // Checked once, for the direct-chat branch. The dialog's live chat button checks again
        // when it is clicked, so a grant made while the dialog is open still counts.
        boolean hasPermissions = BottomBar.hasPermissions(bottomBar);
        Context context = this.context;
        // Missing keys default to "0", so with no stored flags both count as off and the click
        // ends at the WhatsApp link at the bottom.
        if (!context.getSharedPreferences("appkeys", 0).getString("whatsapp_enable", "0").equals("1")
                && context.getSharedPreferences("appkeys", 0).getString("chat_enable", "0").equals("1")) {
        if (hasPermissions) {
            if (context.getSharedPreferences("appkeys", 0).getInt("is_admin", 0) == 1) {
                context.startActivity(new Intent(context, ChatList.class).setFlags(268435456));
            } else {
                context.startActivity(new Intent(context, ChatScreen.class));
            }
        } else {
            // The bar's context is cast to Activity because requestPermissions needs one. The
            // grant result goes to that activity under request code 123, and no chat is opened on
            // this click.
            ActivityCompat.requestPermissions((Activity) bottomBar.getContext(), bottomBar.permissions, 123);
        }
        return;
        }
        boolean whatsappEnabled = context.getSharedPreferences("appkeys", 0).getString("whatsapp_enable", "0").equals("1");
        boolean chatEnabled = context.getSharedPreferences("appkeys", 0).getString("chat_enable", "0").equals("1");
        if (whatsappEnabled && chatEnabled) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View inflate = LayoutInflater.from(context).inflate(R.layout.support_card, null);
            builder.setView(inflate);
            builder.setCancelable(true);
            // Both buttons below hold this dialog and dismiss it before they start anything, so
            // the card does not stay behind the chat screen or browser.
            final AlertDialog create = builder.create();
            LinearLayout liveChat = (LinearLayout) inflate.findViewById(R.id.live_chat);
            LinearLayout whatsapp = (LinearLayout) inflate.findViewById(R.id.whatsapp);
            liveChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    create.dismiss();
                    ChatClickListener chatClickListener = ChatClickListener.this;
                    if (BottomBar.hasPermissions(chatClickListener.bar)) {
                        Context chatContext = chatClickListener.context;
                        if (chatContext.getSharedPreferences("appkeys", 0).getInt("is_admin", 0) == 1) {
                            chatContext.startActivity(new Intent(chatContext, ChatList.class).setFlags(268435456));
                            return;
                        } else {
                            chatContext.startActivity(new Intent(chatContext, ChatScreen.class));
                            return;
                        }
                    }
                    BottomBar bottomBar2 = chatClickListener.bar;
                    ActivityCompat.requestPermissions((Activity) bottomBar2.getContext(), bottomBar2.permissions, 123);
                }
            });
            whatsapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    create.dismiss();
                    ChatClickListener chatClickListener = ChatClickListener.this;
                    Context chatContext = chatClickListener.context;
                    chatContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppUtils.buildWhatsAppUrl(chatContext))));
                }
            });
            // A transparent window background lets only the inflated support_card layout be seen,
            // without the default dialog background.
            create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            create.show();
            return;
        }
        if (chatEnabled) {
            if (BottomBar.hasPermissions(bottomBar)) {
                if (context.getSharedPreferences("appkeys", 0).getInt("is_admin", 0) == 1) {
                    context.startActivity(new Intent(context, ChatList.class).setFlags(268435456));
                    return;
                } else {
                    context.startActivity(new Intent(context, ChatScreen.class));
                    return;
                }
            }
            ActivityCompat.requestPermissions((Activity) bottomBar.getContext(), bottomBar.permissions, 123);
            return;
        }
        // Reached whenever chat_enable is not "1", whatever the WhatsApp flag says.
        // AppUtils.buildWhatsAppUrl builds the link from the context.
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppUtils.buildWhatsAppUrl(context))));
    }
}
