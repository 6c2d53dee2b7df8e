package app.home.reward;

import galvebex.jjkgtv9.sjclfu1.reward.AccountInfo;

/**
 * The account figures of the login answer's ext part, as the user centre keeps them.
 */
public class UserExtInfo extends AccountInfo {
}
