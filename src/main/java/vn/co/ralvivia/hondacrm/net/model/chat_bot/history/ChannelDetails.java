/*
 * Empty type with no fields or methods, so it carries no data.
 */
package vn.co.ralvivia.hondacrm.net.model.chat_bot.history;

public class ChannelDetails {
}
