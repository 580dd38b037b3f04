package pellenia.base.scaut;

/**
 * The chosen constant is passed unchanged as the type parameter of the send-code request.
 */
public enum SendCodeType {

	/**
	 * код будет отправлен на номер телефона.
	 */
	phone,

	/**
	 * код будет отравлен на имейл.
	 */
	email
}
