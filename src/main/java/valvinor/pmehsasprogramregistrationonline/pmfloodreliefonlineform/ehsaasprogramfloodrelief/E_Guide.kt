/*
 * Opens the e-guide address in a WebScreen with its own layout.
 */
package valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief

class E_Guide : WebScreen(R.layout.activity_eguide, "https://info-site.example/e-guide/")
