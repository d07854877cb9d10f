/*
 * Holds three JSON fields mapped by Gson: a sender_data string plus nested conversation_input and
 * admin objects, reached through plain getters and setters.
 */
package vn.co.ralvivia.hondacrm.net.model.chat_bot.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Extra {
    @Expose
    @SerializedName("sender_data")
    private String senderData;
    @Expose
    @SerializedName("conversation_input")
    private ConversationInput conversationInput;
    @Expose
    @SerializedName("admin")
    private Admin admin;

    public String getSenderData() {
        return senderData;
    }

    public void setSenderData(String senderData) {
        this.senderData = senderData;
    }

    public ConversationInput getConversationInput() {
        return conversationInput;
    }

    public void setConversationInput(ConversationInput conversationInput) {
        this.conversationInput = conversationInput;
    }

    public Admin getAdmin() {
        return admin;
    }

    public void setAdmin(Admin admin) {
        this.admin = admin;
    }
}
