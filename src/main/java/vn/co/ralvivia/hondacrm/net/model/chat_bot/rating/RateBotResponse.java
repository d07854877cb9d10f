package vn.co.ralvivia.hondacrm.net.model.chat_bot.rating;

/**
 * Reply to a chat bot rating. The app reads nothing from it: success and failure both leave the
 * screen as it is.
 */
public class RateBotResponse {
}
