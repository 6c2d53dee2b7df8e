package app.parser;

import org.json.JSONException;
import org.json.JSONObject;

import app.identify.core.exception.IdentifyError;
import app.vision.result.BankCardInfo;

/**
 * Parses the bank-card OCR answer: {"result": {"bank_card_number", "valid_date", "bank_card_type"
 * (1 debit, 2 credit, 0 unknown), "bank_name", "holder_name"}}.
 */
public class BankCardRequest implements ResultParser<BankCardInfo> {

    @Override
    public BankCardInfo parse(String body) throws IdentifyError {
        try {
            JSONObject json = new JSONObject(body);
            if (json.optInt("error_code", 0) != 0) {
                throw new IdentifyError(json.optInt("error_code"), json.optString("error_msg"));
            }
            JSONObject result = json.optJSONObject("result");
            if (result == null) {
                throw new IdentifyError(283505, "Server illegal response " + body);
            }
            BankCardInfo info = new BankCardInfo();
            info.setBankCardNumber(result.optString("bank_card_number"));
            info.setValidDate(result.optString("valid_date"));
            info.setBankName(result.optString("bank_name"));
            info.setHolderName(result.optString("holder_name"));
            switch (result.optInt("bank_card_type")) {
                case 1:
                    info.setBankCardType(BankCardInfo.BankCardType.Debit);
                    break;
                case 2:
                    info.setBankCardType(BankCardInfo.BankCardType.Credit);
                    break;
                default:
                    info.setBankCardType(BankCardInfo.BankCardType.Unknown);
                    break;
            }
            return info;
        } catch (JSONException e) {
            throw new IdentifyError(283505, "Server illegal response " + body);
        }
    }
}
