package vn.co.ralvivia.hondacrm.net.model.products.community;

/**
 * The reply to an unlike of a topic. The screen has already updated its count and reads
 * nothing from it.
 */
public class UnlikeTopic {
}
