package vn.co.ralvivia.hondacrm.net.model.promotionnew;

/**
 * Reply of update-my-follow-promotion. Callers only wait for it to arrive and read nothing from it.
 */
public class ResponseUnFollowPromotion {
}
