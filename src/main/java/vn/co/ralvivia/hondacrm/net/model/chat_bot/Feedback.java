/*
 * Holds a sender id, a session id, an agent id, an is_agent flag and a rating token, which Gson
 * maps to snake_case keys. The class is Parcelable, so a Feedback can travel inside an Android
 * Bundle or Intent. The parcel constructor reads the five values in exactly the order that
 * writeToParcel writes them.
 */
package vn.co.ralvivia.hondacrm.net.model.chat_bot;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Feedback implements Parcelable {
    @SerializedName("sender_id")
    @Expose
    private int senderId;
    @SerializedName("session_id")
    @Expose
    private String sessionId;
    @SerializedName("agent_id")
    @Expose
    private String agentId;
    @SerializedName("is_agent")
    @Expose
    private boolean agent;
    @SerializedName("token_rating")
    @Expose
    private String tokenRating;

    public Feedback(int senderId, String sessionId, String agentId, boolean agent, String tokenRating) {
        this.senderId = senderId;
        this.sessionId = sessionId;
        this.agentId = agentId;
        this.agent = agent;
        this.tokenRating = tokenRating;
    }

    public int getSenderId() {
        return senderId;
    }

    public void setSenderId(int senderId) {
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

    /**
     * getAgent and isAgent both return the same field, so callers can use either name.
     */
    public boolean getAgent() {
        return agent;
    }

    public boolean isAgent() {
        return agent;
    }

    public void setAgent(boolean agent) {
        this.agent = agent;
    }

    public String getTokenRating() {
        return tokenRating;
    }

    public void setTokenRating(String tokenRating) {
        this.tokenRating = tokenRating;
    }

    /**
     * The no-arg constructor leaves senderId at 0, agent at false and the three strings null.
     */
    public Feedback() {
    }

    /**
     * Reads the values in the same order writeToParcel writes them; reordering either side shifts
     * every later value. Each readValue returns a boxed value that is cast, and senderId and agent
     * are also unboxed. A null there would throw NullPointerException, but writeToParcel always
     * boxes those two from primitives.
     */
    protected Feedback(Parcel in) {
        senderId = (Integer) in.readValue(Integer.class.getClassLoader());
        sessionId = (String) in.readValue(Feedback.class.getClassLoader());
        agentId = (String) in.readValue(Feedback.class.getClassLoader());
        agent = (Boolean) in.readValue(Boolean.class.getClassLoader());
        tokenRating = (String) in.readValue(Feedback.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(senderId);
        dest.writeValue(sessionId);
        dest.writeValue(agentId);
        dest.writeValue(agent);
        dest.writeValue(tokenRating);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild Feedback objects and arrays from a parcel.
     */
    public static final Creator<Feedback> CREATOR = new Creator<Feedback>() {
        @Override
        public Feedback createFromParcel(Parcel in) {
            return new Feedback(in);
        }
        @Override
        public Feedback[] newArray(int size) {
            return new Feedback[size];
        }
    };
}
