package app.home.reward;

/**
 * The answer of v2/Withdraw/WithdrawList, kept in the user centre's detail.
 */
public class WithdrawListModel {
}
