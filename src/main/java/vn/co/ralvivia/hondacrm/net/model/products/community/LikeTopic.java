package vn.co.ralvivia.hondacrm.net.model.products.community;

/**
 * The reply to a like of a topic. The screen has already updated its count and reads nothing
 * from it.
 */
public class LikeTopic {
}
