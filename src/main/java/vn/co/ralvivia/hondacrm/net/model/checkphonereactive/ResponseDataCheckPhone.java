package vn.co.ralvivia.hondacrm.net.model.checkphonereactive;

import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;

/**
 * Reply of user/check-phone: data holds the profile kept for a phone whose account can be
 * reactivated.
 */
public class ResponseDataCheckPhone extends ResponseData<CheckPhone> {
}
