/*
 * Body holding a rating level and message tied to a sender and session, with an optional agent id.
 * Gson writes each field under its snake_case key.
 */
package vn.co.ralvivia.hondacrm.net.model.chat_bot.rating;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rate {
    /**
     * A primitive int, so it is always serialized, as 0 if never set. No range check is made on
     * the level.
     */
    @Expose
    @SerializedName("rate_level")
    private int rateLevel;
    @Expose
    @SerializedName("rate_message")
    private String rateMessage;
    @Expose
    @SerializedName("sender_id")
    private String senderId;
    @Expose
    @SerializedName("session_id")
    private String sessionId;
    @Expose
    @SerializedName("agent_id")
    private String agentId;

    /**
     * Leaves agentId null. By default Gson omits null fields unless serializeNulls is enabled, so
     * agent_id is then absent from the JSON.
     */
    public Rate(int rateLevel, String rateMessage, String senderId, String sessionId) {
        this.rateLevel = rateLevel;
        this.rateMessage = rateMessage;
        this.senderId = senderId;
        this.sessionId = sessionId;
    }

    /**
     * Same as the four-argument form, but also fills agentId so agent_id is sent.
     */
    public Rate(int rateLevel, String rateMessage, String senderId, String sessionId, String agentId) {
        this.rateLevel = rateLevel;
        this.rateMessage = rateMessage;
        this.senderId = senderId;
        this.sessionId = sessionId;
        this.agentId = agentId;
    }

    public int getRateLevel() {
        return rateLevel;
    }

    public void setRateLevel(int rateLevel) {
        this.rateLevel = rateLevel;
    }

    public String getRateMessage() {
        return rateMessage;
    }

    public void setRateMessage(String rateMessage) {
        this.rateMessage = rateMessage;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }
}
