// Stand-in for the AIHelp customer-service SDK (net.aihelp, not served): where a conversation starts.
package net.aihelp.config.enums;

public enum ConversationIntent {
    BOT_SUPPORT,
    HUMAN_SUPPORT
}
