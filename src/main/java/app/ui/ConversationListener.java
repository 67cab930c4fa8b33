package app.ui;

/** The screen a ConversationAdapter reports to; ChatStart implements it. */
public interface ConversationListener {
}
