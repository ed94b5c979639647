/*
 * Opens the e-health address in a WebScreen with its own layout.
 */
package valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief

class E_Health : WebScreen(R.layout.activity_ehealth, "https://info-site.example/e-health/")
