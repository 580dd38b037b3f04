/*
 * Lazily built single factory holding three RestTemplates that are configured once through
 * BeanUtils: a base one, a secure one and a file upload one. Each create method returns a new
 * RestCommandImpl, but every command from the same method shares that method's template, so
 * template setup happens only once.
 */
package pellenia.base.oldticket.rest.impl;

import pellenia.base.oldticket.beans.BeanUtils;
import pellenia.base.oldticket.rest.RestCommand;
import pellenia.base.oldticket.rest.RestCommandFactory;

import org.springframework.web.client.RestTemplate;

public class RestCommandFactoryImpl implements RestCommandFactory {
    private static RestCommandFactory INSTANCE;

    private RestTemplate baseTemplate;
    private RestTemplate secureTemplate;
    private RestTemplate fileUploadTemplate;

    public static RestCommandFactory build() {
        if (INSTANCE == null) {
            INSTANCE = new RestCommandFactoryImpl();
        }
        return INSTANCE;
    }

    private RestCommandFactoryImpl() {
        baseTemplate = new RestTemplate();
        secureTemplate = new RestTemplate();
        fileUploadTemplate = new RestTemplate();
        init();
    }

    /**
     * Only the secure template goes through enableSecurity, the file upload template gets
     * addFileUploadConverter instead of addConverter, and enableCookies takes no template
     * argument.
     */
    private void init() {
        BeanUtils.addConverter(baseTemplate);
        BeanUtils.addConverter(secureTemplate);
        BeanUtils.enableSecurity(secureTemplate);
        BeanUtils.enableCookies();
        BeanUtils.addFileUploadConverter(fileUploadTemplate);
    }

    @Override
    public RestCommand create() {
        return new RestCommandImpl(baseTemplate);
    }

    @Override
    public RestCommand createSecure() {
        return new RestCommandImpl(secureTemplate);
    }

    @Override
    public RestCommand createFileUpload() {
        return new RestCommandImpl(fileUploadTemplate);
    }
}
