package app.pay.ui.protocol.message;

import payment.response.SuccessResponse;

/**
 * The message that submits the SMS code; its command is SuccessResponse's code.
 */
public class SmsVerifyRequest extends SuccessResponse {
}
